/*
 * Shows a two-tab referral screen (an invite tab and a my-referrals tab) in a view pager linked to
 * a tab layout, and keeps tab state in a view model scoped to the referral navigation graph. Each
 * tab selection writes tabsEnabled, whose observer sets screen brightness; onPause puts brightness
 * back to the system default. While resumed, the fragment is registered on the default EventBus:
 * share-button clicks start a text, email or share-sheet flow, and a sticky referral-code event
 * reloads referral data. entryPoint must be read from the navigation arguments before the view
 * model is first touched, because the view model factory receives it.
 */
package com.lanlevan.lanlevan.referral.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.R
import com.google.android.material.tabs.TabLayout
import app.referral.HiltReferralViewPagerFragment
import app.referral.InviteFriendsBottomSheet
import app.referral.InviteFriendsFragment
import app.referral.MyReferralsTabFragment
import app.referral.ReferralHiltModule
import app.referral.ReferralTab
import app.referral.ReferralViewPagerFragmentArgs
import app.referral3.ReferralShareContent
import app.diagnostics.ErrorReporter
import app.diagnostics.ReferralShareLauncher
import app.events4.ShareButtonClickedEvent
import com.lanlevan.lanlevan.events.ShareButtonType
import app.me.viewmodels.ReferralViewPagerNavViewModel
import fetch.activity.FetchActivity
import androidx.core.view.ViewCompat
import app.ui.util.InsetsConfig
import app.ui.util.registerIfAbsent
import app.ui.util.setScreenBrightness
import app.ui.util.unregisterIfPresent
import com.lanlevan.fetchlib.views.viewpager.QueryableFragmentPagerAdapter
import semaphores.Semaphore
import app.databinding.TabPagerBinding
import events.ReferralCodeSubmitEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The tab layout and pager live in binding, which exists only between onCreateView and
 * onDestroyView, so every binding!! use must happen inside that window.
 */
class ReferralViewPagerFragment : HiltReferralViewPagerFragment() {
    private var binding: TabPagerBinding? = null

    @Inject
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var shareHelper: ReferralShareLauncher

    /**
     * Defaults to UNKNOWN until onViewCreated reads the navigation argument; the adapter copies it
     * into every tab fragment.
     */
    private var entryPoint = InviteFriendsEntryPoint.UNKNOWN
    private val navArgs: ReferralViewPagerFragmentArgs by navArgs()

    val viewModel by hiltNavGraphViewModels<ReferralViewPagerNavViewModel, ReferralViewPagerNavViewModel.ReferralViewModelFactory>(
        R.id.navigation_referral_view_pager
    ) { factory -> factory.create(entryPoint) }

    /**
     * Fails with a null pointer once the view is destroyed, because binding is cleared then.
     */
    override fun getViewPager() = binding!!.pager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies only the top window inset to the frame, as a margin rather than padding; the
        // bottom and side insets and the keyboard inset are left alone.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding!!.frame,
            InsetsConfig(applyTop = true, applyBottom = false, applyHorizontal = false, applyAsPadding = false, consumeIme = false)
        )

        // Reading the argument can throw, for example when it is missing; the error is reported
        // and the screen carries on with UNKNOWN.
        entryPoint = try {
            navArgs.entryPoint
        } catch (e: Exception) {
            ErrorReporter.reportError(e, null)
            InviteFriendsEntryPoint.UNKNOWN
        }
        // Logs which entry point opened the screen, such as "ReferralViewPagerFragment from
        // UNKNOWN entry point".
        viewModel.firebaseCrashlyticsFilter.let {
            val entrypoint = "ReferralViewPagerFragment from $entryPoint entry point"
            it.log(entrypoint)
        }

        // The adapter's constructor reads the pager id through getViewPager, so it must be built
        // while binding is set.
        getViewPager().adapter = ReferralPagerAdapter(childFragmentManager)
        binding!!.tabs.setupWithViewPager(getViewPager())
        binding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == ReferralTab.INVITE_FRIENDS.index) {
                        viewModel.tabsEnabled.value = false
                        binding!!.icon.setImageResource(R.color.transparent)
                    } else {
                        viewModel.tabsEnabled.value = true
                        binding!!.icon.setImageResource(R.drawable.drop_shadow_above)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //no-op
            }
        })

        // Opened from a nudge: start on the My Referrals tab
        if (navArgs.subAction?.contains("nudge") == true) {
            val uncompletedIndex = ReferralTab.MY_REFERRALS.index
            if (binding!!.tabs.selectedTabPosition != uncompletedIndex) {
                // This goes through the tab selected listener, which updates tabsEnabled. The call
                // is skipped when that tab is already selected.
                binding!!.tabs.selectTab(binding!!.tabs.getTabAt(uncompletedIndex), false)
            }
        }

        // The event is cleared after it is handled, so a new view that observes the same
        // graph-scoped model does not select the invite tab again.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event == ReferralViewPagerNavViewModel.Event.OnGoToInviteFriends) {
                binding!!.tabs.selectTab(binding!!.tabs.getTabAt(ReferralTab.INVITE_FRIENDS.index))
                viewModel.event.value = null
            }
        }

        viewModel.tabsEnabled.observe(viewLifecycleOwner) {
            // tabsEnabled stays null until a tab selection writes it, and brightness is only
            // changed once it has a value.
            if (it != null) {
                activity?.setScreenBrightness(it, viewModel.swipeDirection)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Brightness is applied again on resume because onPause resets it; a value that is still
        // null counts as false. Registering here and unregistering in onPause limits event
        // delivery to the resumed state.
        activity?.setScreenBrightness(viewModel.tabsEnabled.value ?: false, viewModel.swipeDirection)
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // BRIGHTNESS_OVERRIDE_NONE gives brightness back to the system, so the override does not
        // last beyond this screen.
        activity?.let {
            val w = it.window
            w.attributes = w.attributes.apply {
                screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
        EventBus.getDefault().unregisterIfPresent(this)
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun onSelectReferralTabEvent(event: ReferralHiltModule) {
        throw NullPointerException()
    }

    @Subscribe
    fun onShareButtonClickedEvent(event: ShareButtonClickedEvent) {
        // The share work waits until the fragment is resumed, and stops quietly when the host
        // activity is not a FetchActivity.
        lifecycleScope.launchWhenResumed {
            val baseActivity = activity as? FetchActivity ?: return@launchWhenResumed
            val shareContent: ReferralShareContent? = viewModel.fetchShareContent()

            // When fetched share content exists, each button type uses its prepared text, email or
            // share-sheet strings; other button types do nothing.
            if (shareContent != null) {
                when (event.shareButtonType) {
                    ShareButtonType.TEXT -> {
                        shareHelper.shareByText(
                            baseActivity,
                            shareContent.textMessage,
                            entryPoint,
                            null
                        )
                    }

                    ShareButtonType.EMAIL -> {
                        shareHelper.shareByEmail(
                            baseActivity,
                            shareContent.emailSubject,
                            shareContent.emailMessage,
                            entryPoint,
                            emptyList()
                        )
                    }

                    ShareButtonType.SHARE -> {
                        shareHelper.shareByIntent(
                            baseActivity,
                            shareContent.shareSubject,
                            shareContent.shareMessage,
                            shareContent.twitterMessage,
                            entryPoint
                        )
                    }

                    else -> Unit
                }
            } else {
            // When no content was fetched, the launcher gets the current user and referral status
            // from the view model instead, and it may get nulls if those have no value yet.
            val user = viewModel.userInfo.value
            val referralStatus = viewModel.exposedReferralStatus.value
            when (event.shareButtonType) {
                ShareButtonType.TEXT -> shareHelper.shareByText(
                    baseActivity,
                    user,
                    referralStatus,
                    entryPoint
                )
                ShareButtonType.EMAIL -> shareHelper.shareByEmail(
                    baseActivity,
                    user,
                    referralStatus,
                    entryPoint
                )
                ShareButtonType.SHARE -> shareHelper.shareByIntent(
                    baseActivity,
                    user,
                    referralStatus,
                    entryPoint
                )
                else -> Unit
            }
            }
        }
    }

    /**
     * A sticky subscription also receives an event posted before registration. Removing it after
     * reloading and handling the code stops the next register in onResume from delivering it
     * again.
     */
    @Subscribe(sticky = true)
    fun onUserFinishedWithReferralCodeEntryEvent(event: ReferralCodeSubmitEvent) {
        lifecycleScope.launch {
            viewModel.loadReferralData()
            viewModel.handleReferralCodeEntered()
            EventBus.getDefault().removeStickyEvent(ReferralCodeSubmitEvent::class.java)
        }
    }

    inner class ReferralPagerAdapter(fm: FragmentManager) : QueryableFragmentPagerAdapter(
        fm,
        getViewPager().id
    ) {
        /**
         * The order of this list must match the ReferralTab indices, because getItem picks
         * fragments by those same indices; the count is two.
         */
        private val tabTitles = listOf(
            viewModel.inviteFriendsTabTitle,
            viewModel.myReferralsTabTitle
        )

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Every page receives entryPoint under the key "ENTRY_POINT". Position 0, when it equals
         * INVITE_FRIENDS.index, gives InviteFriendsBottomSheet. Any other position gives
         * MyReferralsTabFragment if the REFERRAL_EARNED_TAB semaphore is enabled, and
         * InviteFriendsFragment if it is not.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == ReferralTab.INVITE_FRIENDS.index) {
                InviteFriendsBottomSheet().apply {
                    arguments = Bundle().apply {
                        putSerializable("ENTRY_POINT", entryPoint)
                    }
                }
            } else {
                if (semaphoreRepository.isSemaphoreEnabled(Semaphore.REFERRAL_EARNED_TAB)) {
                    MyReferralsTabFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ENTRY_POINT", entryPoint)
                        }
                    }
                } else {
                    InviteFriendsFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ENTRY_POINT", entryPoint)
                        }
                    }
                }
            }
        }
    }
}

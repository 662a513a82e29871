/*
 * Hosts a two-tab referral pager whose first page is either a friends list or an invite page,
 * chosen by a view model flag, and whose second page shows the user's referrals. onViewCreated
 * reads the entry point from the navigation arguments and passes it in to build a
 * ReferralViewModel scoped to the referral navigation graph. It then builds the adapter and a tab
 * listener, and both read that view model. Selecting a tab writes navFlag, and an observer on
 * navFlag pushes the value to the navigation bar. EventBus subscriptions are live only between
 * onResume and onPause, where share clicks, earned points and a sticky referral-code entry event
 * go to the share helper and the view model.
 */
package com.lanlevan.lanlevan.fragments.me.faf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.google.android.material.tabs.TabLayout
import host.ShareHost
import referral.InviteFriendsFragment
import referral.MyReferralsFragment
import referral.ReferralTab
import referral.ReferralViewPagerArgs
import referral.SelectReferralTabEvent
import util.EventBusHelper
import util.NavBarHelper
import util.NavGraphOwner
import friends.FriendsListFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import adapters.PagerAdapterBase
import referralcode.ReferralCodeEntryEvent
import databinding.ReferralViewPagerBinding
import base.BaseFragment
import common.DebugLogEvent
import common.ErrorEvent
import common.ReferralShareHelper
import viewmodel.ReferralViewModel
import share.ShareButtonClickedEvent
import share.ShareChannel

class ReferralViewPagerFragment: BaseFragment() {
    private var _binding: ReferralViewPagerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any view access must stay
     * inside the view lifecycle.
     */
    private val binding get() = _binding!!
    private lateinit var navViewModel: ReferralViewModel
    private val args: ReferralViewPagerArgs by navArgs()

    /**
     * Starts as UNKNOWN and is replaced in onViewCreated; every page the adapter creates and every
     * share call receive this value.
     */
    private var entryPoint: InviteFriendsEntryPoint = InviteFriendsEntryPoint.UNKNOWN
    private val shareHelper: ReferralShareHelper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ReferralViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding stops the fragment instance from holding its destroyed view
        // hierarchy when it outlives its view.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        activity?.run { NavBarHelper.setScrimAlpha(this, -1f) }
        // Pairs with the register call in onResume, so none of the subscriber methods below run
        // while the fragment is paused.
        EventBusHelper.unregister(EventBus.getDefault(), this)
    }

    @Subscribe
    override fun onPointsEarnedEvent(event: PointsEarnedEvent) {
        super.onPointsEarnedEvent(event)
        // navViewModel is already assigned here, because events arrive only after registration in
        // onResume, which follows onViewCreated.
        navViewModel.onPointsEarned(event)
    }

    override fun onResume() {
        super.onResume()
        // A null navFlag counts as false, and the nav bar state is applied again each time the
        // fragment resumes.
        activity?.run { NavBarHelper.setNavBarState(this, navViewModel.navFlag.value ?: false, navViewModel.navBarHeight) }
        // Registering also hands any pending sticky ReferralCodeEntryEvent to
        // onUserFinishedWithReferralCodeEntryEvent.
        EventBusHelper.register(EventBus.getDefault(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the argument can throw; the error is posted on the bus and the fragment
        // continues with UNKNOWN.
        entryPoint = try {
            args.entryPoint
        } catch (e: Exception) {
            EventBus.getDefault().post(ErrorEvent(e))
            InviteFriendsEntryPoint.UNKNOWN
        }
        EventBus.getDefault().post(
            DebugLogEvent(
                "ReferralViewPagerFragment from $entryPoint entry point"
            )
        )
        // The view model is shared across the referral navigation graph
        navViewModel = viewModel<ReferralViewModel>(
            ownerProducer = NavGraphOwner(this, R.id.navigation_referral_view_pager)
        ) { parametersOf(entryPoint) }.value
        // The adapter's init reads the tab titles from navViewModel, so it must be created after
        // the view model is assigned.
        viewPager.adapter = ReferralPagerAdapter(childFragmentManager)

        binding.tabLayout.apply {
            setupWithViewPager(viewPager)
            // The listener is added before the programmatic selection below, so selectTabAt also
            // runs through updateTabState.
            addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabState(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // A source containing nudge opens on the My Referrals tab without updating the indicator,
        // and that selection shows the nav bar tabs; any other source leaves the tab unchanged and
        // hides them.
        if (args.source.contains("nudge")){
            selectTabAt(ReferralTab.MY_REFERRALS.position, false)
        } else {
            navViewModel.hideNavBarTabs()
        }

        // Only non-null values are forwarded, and updateTabState writes this value, so every tab
        // change ends up here.
        navViewModel.navFlag.observe(viewLifecycleOwner) {
            it?.apply { activity?.run { NavBarHelper.setNavBarState(this, it, navViewModel.navBarHeight) } }
        }
    }

    private inner class ReferralPagerAdapter(fragmentManager: FragmentManager) :
        PagerAdapterBase(fragmentManager, viewPager.id) {
        val titles: MutableList<String>

        override fun getItem(position: Int): Fragment {
            return when(position) {
                // isFriendsListEnabled true gives FriendsListFragment, false gives
                // InviteFriendsFragment.
                ReferralTab.INVITE_FRIENDS.position -> {
                    if (navViewModel.isFriendsListEnabled)
                        FriendsListFragment.newInstance(entryPoint)
                    else InviteFriendsFragment.newInstance(entryPoint)
                }
                else -> MyReferralsFragment.newInstance(entryPoint)
            }
        }

        /**
         * titles is filled only in init, with two entries, so the pager has two pages.
         */
        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        init {
            titles = mutableListOf(
                navViewModel.firstTabTitle,
                navViewModel.secondTabTitle
            )
        }
    }

    private fun updateTabState(tab: TabLayout.Tab?) {
        tab?.let {
            // Every position other than the invite tab shows the nav bar and draws a drop shadow;
            // the invite tab hides both.
            when (tab.position) {
                ReferralTab.INVITE_FRIENDS.position -> {
                    navViewModel.navFlag.value = false
                    navViewModel.hideNavBarTabs()
                    binding.shadowImage.setImageResource(R.color.transparent)
                }
                else -> {
                    navViewModel.navFlag.value = true
                    navViewModel.showNavBarTabs()
                    binding.shadowImage.setImageResource(R.drawable.drop_shadow_above)
                }
            }
        }
    }

    private fun selectTabAt(tabPosition: Int, updateIndicator: Boolean) {
        binding.tabLayout.apply {
            // The tab is only selected when the position differs, so an already selected tab is
            // left untouched.
            if (selectedTabPosition != tabPosition) {
                val tab = getTabAt(tabPosition)
                selectTab(tab, updateIndicator)
            }
        }
    }

    /**
     * Backed by the binding, so it is valid only while the view exists; the adapter base class
     * receives its id.
     */
    override val viewPager: ListenableViewPager get() = binding.referralViewPager

    @Subscribe
    fun onSelectReferralTabEvent(event: SelectReferralTabEvent) {
        TODO()
    }

    @Subscribe
    fun onShareButtonClickedEvent(event: ShareButtonClickedEvent) {
        // The block waits until the fragment is resumed, and it exits without sharing when the
        // host activity is not a ShareHost.
        lifecycleScope.launchWhenResumed {
            val shareHost = activity as? ShareHost ?: return@launchWhenResumed
            // A non-null code uses the code-based share methods; on null, the fallback reads the
            // current user and referral status, and either of those may be null.
            val referralCode = navViewModel.loadReferralCode()

            if (referralCode != null) {
                // Channels other than SHARE, EMAIL and TEXT do nothing, both here and in the
                // fallback.
                when (event.channel()) {
                    ShareChannel.SHARE -> {
                        shareHelper.shareWithCode(shareHost, referralCode, entryPoint)
                    }
                    ShareChannel.EMAIL -> {
                        shareHelper.sendEmailWithCode(shareHost, referralCode, entryPoint)
                    }
                    ShareChannel.TEXT -> {
                        shareHelper.sendTextWithCode(shareHost, referralCode, entryPoint)
                    }
                    else -> {

                    }
                }
            } else {
                val user = navViewModel.userState.value?.data
                val referralStatus = navViewModel.referralStatus.value
                when (event.channel()) {
                    ShareChannel.SHARE -> {
                        shareHelper.share(shareHost, user, referralStatus, entryPoint)
                    }
                    ShareChannel.EMAIL -> {
                        shareHelper.sendEmail(shareHost, user, referralStatus, entryPoint)
                    }
                    ShareChannel.TEXT -> {
                        shareHelper.sendText(shareHost, user, referralStatus, entryPoint)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    @Subscribe(sticky = true)
    fun onUserFinishedWithReferralCodeEntryEvent(event: ReferralCodeEntryEvent) {
        // Submit runs first, then the refresh, and the sticky event is removed last, so it is not
        // delivered again on the next registration.
        lifecycleScope.launch {
            navViewModel.submitReferralCode()
            navViewModel.refreshReferralData()
            EventBus.getDefault().removeStickyEvent(ReferralCodeEntryEvent::class.java)
        }
    }

    companion object
}

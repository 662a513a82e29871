/*
 * Shows received and sent friend requests as two swipeable tabs. A ViewPager2 adapter creates the
 * page fragments, TabLayoutMediator names the tabs from the view model's titles, and tab selection
 * is reported to the view model. Tab counts arrive later as sticky EventBus events that rewrite
 * the titles, while loading-spinner events show or hide a dialog.
 */
package com.lanlevan.lanlevan.social.fragments.friendrequesthub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseFragment
import com.lanlevan.lanlevan.databinding.FragmentFriendRequestsHubBinding
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.ShowLoadingSpinnerDialogEvent
import friendrequests.UpdateReceivedTabTitleEvent
import friendrequests.UpdateSentTabTitleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import requests.ReceivedRequestsFragment
import requests.SentRequestsFragment
import ui.ViewUtils
import ui.viewBinding
import viewmodel.FriendRequestsHubViewModel

/**
 * When hideBottomNav is true, onViewCreated calls showBottomNavigation with true; onDestroy always
 * calls it with false, whatever this flag says.
 */
class FriendRequestsHubFragment(
    private val hideBottomNav: Boolean = true,
    displayAppBar: Boolean = true
): BaseFragment(displayAppBar) {

    private val binding by viewBinding(this, BindingReference)
    override val viewModel: FriendRequestsHubViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_friend_requests_hub, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        activity?.let { ViewUtils.showBottomNavigation(it, false) }
    }

    /**
     * Does nothing while the fragment has no context, because no dialog can be shown without one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLoadingSpinnerDialog(event: ShowLoadingSpinnerDialogEvent) {
        context?.let { context ->
            when (event.show) {
                true -> ViewUtils.showLoadingSpinnerDialog(context)
                false -> ViewUtils.hideLoadingSpinnerDialog()
            }
        }
    }

    /**
     * Sticky delivery hands over a count posted before this subscriber existed. Removing the event
     * afterwards stops a later subscriber from replaying a stale count. If the tabs do not exist
     * yet, getTabAt returns null and the title is left unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateReceivedTabTitleEvent(event: UpdateReceivedTabTitleEvent) {
        binding.tabLayout.getTabAt(0)?.text = viewModel.receivedTabTitle(event.count)
        EventBus.getDefault().removeStickyEvent(UpdateReceivedTabTitleEvent::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateSentTabTitleEvent(event: UpdateSentTabTitleEvent) {
        // Same flow as the received-tab handler, but it writes to tab index 1.
        binding.tabLayout.getTabAt(1)?.text = viewModel.sentTabTitle(event.count)
        EventBus.getDefault().removeStickyEvent(UpdateSentTabTitleEvent::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hideBottomNav) activity?.let { ViewUtils.showBottomNavigation(it, true) }
        binding.viewPager.adapter = TabsAdapter(this)
        // A limit of 2 covers both pages, so neither page fragment is destroyed when the user
        // swipes between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let(::selectTab) }
        })
        // The mediator creates one tab for each adapter item and names it through bindTabTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::bindTabTitle).attach()
        viewModel.initialize()
    }

    /**
     * Turns swiping off together with the enclosing profile's scrolling, so the two cannot compete
     * for the same gesture.
     */
    fun setPagingEnabled(isEnabled: Boolean) {
        binding.viewPager.isUserInputEnabled = isEnabled
        updateParentProfile(isEnabled)
    }

    private fun selectTab(position: Int) = showTabContent(position)

    /**
     * Position 0 reports the received tab; every other position reports the sent tab.
     */
    fun showTabContent(position: Int) {
        if (position == 0) viewModel.onReceivedTabSelected() else viewModel.onSentTabSelected()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) { tab.text = viewModel.tabTitles[position] }

    fun updateParentProfile(isScrollEnabled: Boolean) {
        (parentFragment as? SocialProfileFragment)?.setScrollEnabled(isScrollEnabled)
    }

    inner class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * The page count comes from tabTitles.size. With two titles, position 0 builds
         * ReceivedRequestsFragment and position 1 builds SentRequestsFragment.
         */
        override fun createFragment(position: Int): Fragment = if (position == 0) ReceivedRequestsFragment() else SentRequestsFragment()
        override fun getItemCount(): Int = viewModel.tabTitles.size
    }

    /**
     * Passed to viewBinding to bind the inflated layout on demand.
     */
    object BindingReference: (View) -> FragmentFriendRequestsHubBinding {
        override fun invoke(v: View) = FragmentFriendRequestsHubBinding.bind(v)
    }
}

/*
 * Shows received and sent friend requests as two tabs of a ViewPager2 tied to a TabLayout, and
 * runs bulk select, accept and deny from a bar above them. The child list fragments report their
 * counts as sticky EventBus events. The hub turns each count into a tab label, decides with the
 * view model whether the action bar shows, and then removes the sticky event. Its own controls
 * post FriendRequestActionEvent for the lists to act on. The bottom navigation can be hidden while
 * the view exists.
 */
package com.lanlevan.lanlevan.social.fragments.friendrequesthub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import viewmodels.FriendRequestsHubViewModel
import com.lanlevan.lanlevan.databinding.FragmentFriendRequestsHubV2Binding
import com.lanlevan.lanlevan.hop.R
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import animation.ViewAnimator
import kotlinx.coroutines.launch
import base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import loadingevents.ShowLoadingSpinnerDialogEvent
import friendrequestevents.FriendRequestAction
import friendrequestevents.FriendRequestActionEvent
import friendrequestevents.ReceivedTabTitleEvent
import friendrequestevents.UpdateSentTabTitleEvent
import friendrequestlists.ReceivedFriendRequestsFragment
import friendrequestlists.SentFriendRequestsFragment
import viewutils.DialogUtils
import viewutils.viewBinding

/**
 * hideBottomNav only controls hiding in onViewCreated. onDestroy un-hides the bottom navigation
 * whatever its value.
 */
class FriendRequestsHubFragmentV2(
    private val hideBottomNav: Boolean = false,
    displayAppBar: Boolean = true
)  : BaseFragment(displayAppBar) {

    private val binding by viewBinding(FragmentFriendRequestsHubV2Binding::bind)

    override val viewModel: FriendRequestsHubViewModel by viewModel()

    /**
     * The page count follows viewModel.tabTitles. Position 0 gets the received list, and every
     * other position gets a sent list.
     */
    inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return viewModel.tabTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ReceivedFriendRequestsFragment()
            } else {
                SentFriendRequestsFragment()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_friend_requests_hub_v2, container, false)
        return view
    }

    /**
     * Runs on every destroy, so the bottom navigation is shown again even if this fragment never
     * hid it.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let { DialogUtils.setBottomNavHidden(it, false) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLoadingSpinnerDialog(event: ShowLoadingSpinnerDialogEvent) {
        context?.apply {
            if (event.isShowing) {
                DialogUtils.showLoadingDialog(this)
            } else {
                DialogUtils.hideLoadingDialog()
            }
        }
    }

    /**
     * Being sticky, a count posted before this subscriber is active is still delivered. Removing
     * it afterwards stops the same count from being redelivered later. Index 1 is the sent tab,
     * matching the adapter's order.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateSentTabTitleEvent(event: UpdateSentTabTitleEvent) {
        val count = event.count
        val sentTab = binding.tabLayout.getTabAt(1)
        val customView = sentTab?.customView
        val tabTextView = customView?.findViewById<TextView>(R.id.tab_text)
        tabTextView?.text = viewModel.sentTabTitle(count)
        EventBus.getDefault().removeStickyEvent(UpdateSentTabTitleEvent::class.java)
    }

    /**
     * Runs in lifecycleScope, so the update is bound to this fragment's lifecycle.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateReceivedTabTitleEvent(event: ReceivedTabTitleEvent) {
        lifecycleScope.launch {
            val receivedCount = event.count
            viewModel.setReceivedCount(receivedCount)

            if (viewModel.shouldShowActionChips()) {
                binding.actionsContainer.visibility = View.VISIBLE
            } else {
                // Unchecking the toggle fires its listener if it was checked, which already posts
                // SELECT_ALL false and slides the chips out. The explicit post below then sends it
                // again, so the lists may receive it twice.
                binding.actionsContainer.visibility = View.GONE
                binding.selectAllToggle.isChecked = false
                EventBus.getDefault().post(FriendRequestActionEvent(FriendRequestAction.SELECT_ALL, false))
            }

            // The label is found through the custom tab view from createTabView. If that view or
            // its tab_text is missing, the label is silently skipped.
            val receivedTab = binding.tabLayout.getTabAt(0)
            val customView = receivedTab?.customView
            val tabTextView = customView?.findViewById<TextView>(R.id.tab_text)
            tabTextView?.text = viewModel.receivedTabTitle(receivedCount)
            EventBus.getDefault().removeStickyEvent(ReceivedTabTitleEvent::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hideBottomNav) {
            activity?.let { DialogUtils.setBottomNavHidden(it, true) }
        }
        binding.viewPager.adapter = TabPagerAdapter(this)
        // A limit of 2 keeps both list pages alive, so both can load and post their counts without
        // being visited. Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let { userViewedSelectedTab(it.position, it) }
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {}
        })

        // Each tab gets a custom view. The count handlers later rewrite its tab_text child.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView =
                createTabView(viewModel.tabTitles[position], viewModel.tabIds[position])
        }.attach()

        viewModel.loadFriendRequests()

        binding.selectAllToggle.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(FriendRequestActionEvent(FriendRequestAction.SELECT_ALL, isChecked))
            animateActionChips(isChecked)
        }

        // The action is posted before the toggle is cleared. Because EventBus delivers MAIN-mode
        // events at once when posted from the main thread, the lists handle ACCEPT_ALL while their
        // selection still stands. After that, the uncheck triggers SELECT_ALL false.
        binding.acceptAllButton.setOnClickListener {
            EventBus.getDefault().post(FriendRequestActionEvent(FriendRequestAction.ACCEPT_ALL))
            binding.selectAllToggle.isChecked = false
        }
        binding.denyAllButton.setOnClickListener {
            EventBus.getDefault().post(FriendRequestActionEvent(FriendRequestAction.DENY_ALL))
            binding.selectAllToggle.isChecked = false
        }
    }

    /**
     * The view id comes from viewModel.tabIds. A null title hides the text view instead of showing
     * an empty label.
     */
    private fun createTabView(text: String?, @IdRes tabId: Int): View {
        val tabView = layoutInflater.inflate(R.layout.social_friend_request_hub_tab_item, binding.tabLayout, false)
        tabView.id = tabId
        val tabTextView = tabView.findViewById<TextView>(R.id.tab_text)
        text?.let {
            tabTextView.text = text
        } ?: run {
            tabTextView.visibility = View.GONE
        }
        return tabView
    }

    /**
     * While select-all is on, the accept/deny chips are shown and the sent tab's view is faded
     * out. Unchecking reverses both.
     */
    private fun animateActionChips(isChecked: Boolean) {
        if (isChecked) {
            ViewAnimator.animate(binding.acceptDenyChips, R.anim.social_accept_deny_chips_slide_in_right, isVisible = true)
            binding.tabLayout.getTabAt(1)?.view?.let {
                ViewAnimator.animate(it, R.anim.fade_out_fast, isVisible = false)
            }
        } else {
            ViewAnimator.animate(binding.acceptDenyChips, R.anim.social_accept_deny_chips_slide_out_right, isVisible = false)
            binding.tabLayout.getTabAt(1)?.view?.let {
                ViewAnimator.animate(it, R.anim.fade_in_fast, isVisible = true)
            }
        }
    }

    /**
     * Only the received tab (position 0) can show the action bar, and only when the view model
     * allows it. Any other position always hides it.
     */
    private fun userViewedSelectedTab(position: Int, tab: Tab) {
        lifecycleScope.launch {
            when (position) {
                0 -> {
                    viewModel.onReceivedTabSelected()
                    binding.actionsContainer.visibility = if (viewModel.shouldShowActionChips())
                        View.VISIBLE
                    else
                        View.GONE
                }
                else -> {
                    viewModel.onSentTabSelected()
                    binding.actionsContainer.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Shows the leaderboards list through a shared social base fragment and adds a bar pinned to the
 * bottom of the wrapper layout for the current user's entry. Event bus subscriptions drive it: a
 * sticky event supplies the current-user item, a bottom-bar tap on the social tab scrolls to the
 * top, a viewed event is forwarded to the view model, and loaded descriptors trigger image
 * preloading. A custom layout manager and a scroll listener both recheck whether the bar should
 * show. Together they also save the scroll position when the list bottom is reached and restore it
 * after the next layout.
 */
package com.lanlevan.lanlevan.social.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import areaevents.LeaderboardsAreaViewedEvent
import basefragments.SocialBaseFragment
import bottombar.BottomBarScrollEvent
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.social.viewmodels.LeaderboardsViewModel
import databinding.LeaderboardCurrentUserBinding
import descriptorevents.LeaderboardDescriptorsLoadedEvent
import leaderboardevents.CurrentUserLeaderboardItemEvent
import leaderboarditems.CurrentUserItem
import leaderboarditems.CurrentUserViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import spacing.SpacingSize

class LeaderboardsFragment :
    SocialBaseFragment(
        gravitateUp = true,
        loadMoreEnabled = false,
        startRefreshing = false,
        reverseFillViewPort = true,
        nestedScrollingEnabled = true,
        backgroundColorRes = R.color.nd_background_input,
        useEventBus = true,
    ) {

    override val viewModel by viewModel<LeaderboardsViewModel>()

    /**
     * Set in onViewCreated and null before that, so binding and visibility updates that run
     * earlier do nothing.
     */
    private var currentUserContainer: FrameLayout? = null

    /**
     * Layout manager state captured when the list reaches its bottom; it is restored and cleared
     * on the next completed layout.
     */
    private var savedScrollState: Parcelable? = null

    @Subscribe
    fun onBottomBarScrollEvent(event: BottomBarScrollEvent) {
        // Only taps for the social tab scroll the list back to its first item.
        if (event.tabId == R.id.social_tab) {
            scrollToPosition(0)
        }
    }

    @Subscribe
    fun onLeaderboardsAreaViewed(event: LeaderboardsAreaViewedEvent) {
        viewModel.onLeaderboardsViewed()
    }

    @Subscribe(sticky = true)
    fun onCurrentUserLeaderboardItem(event: CurrentUserLeaderboardItemEvent) {
        bindCurrentUser(event.item)
        // Removing the sticky event after binding means a later registration is not handed the
        // same item again.
        EventBus.getDefault().removeStickyEvent(CurrentUserLeaderboardItemEvent::class.java)
    }

    @Subscribe
    fun onLeaderboardDescriptorsLoaded(event: LeaderboardDescriptorsLoadedEvent) {
        this.context?.let { context ->
            val requestManager = Glide
                .with(context)
            // Avatar and background bitmaps are preloaded through Glide for every descriptor so
            // later loads can come from its cache; nothing happens when the fragment has no
            // context.
            event.descriptors.forEach { leaderboardDescriptor ->
                requestManager
                    .asBitmap()
                    .load(leaderboardDescriptor.images.avatar)
                    .preload()
                requestManager
                    .asBitmap()
                    .load(leaderboardDescriptor.images.background)
                    .preload()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onLoad()

        setupListeners()
        setupLayoutManager()
        setupScrollListener()
        // The bar container is attached last; until then, bindCurrentUser and
        // updateCurrentUserVisibility skip their work because currentUserContainer is still null.
        attachCurrentUserContainer(view)
    }

    private fun setupListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.refreshing.observe(viewLifecycleOwner, { isRefreshing ->
            when {
                // The spinner follows the observed value only while the view model reports a
                // refresh; otherwise it is forced off. For example, an observed true with
                // isRefreshing() false hides it.
                viewModel.isRefreshing() -> {
                    swipeRefreshLayout?.isRefreshing = isRefreshing
                }
                else -> {
                    swipeRefreshLayout?.isRefreshing = false
                }
            }
        })
    }

    private fun attachCurrentUserContainer(view: View) {
        currentUserContainer = createCurrentUserContainer()
        currentUserContainer?.let { container ->
            val constraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_wrapper).apply {
                addView(container)
            }
            // Runs after addView so the cloned constraint set already contains the container.
            view.context.applyContainerConstraints(constraintLayout, container)
        }
    }

    private fun createCurrentUserContainer(): FrameLayout {
        return FrameLayout(ContextThemeWrapper(context, R.style.SocialLeaderboardBottomStickyItem)).apply {
            // ConstraintSet refers to views by id, and cloning a ConstraintLayout needs every
            // child to have one, so a unique id is generated.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Pins the container's start, end and bottom to the wrapper with the SpacingSize.None margin
     * and leaves its top free, so the wrap_content bar sits along the bottom edge.
     */
    private fun Context.applyContainerConstraints(wrapperLayout: ConstraintLayout, container: FrameLayout) {
        ConstraintSet().apply {
            // Cloning first keeps the constraints already set on the other children, because
            // applyTo replaces the layout's constraints with this set.
            clone(wrapperLayout)
            connect(
                container.id,
                ConstraintSet.START,
                wrapperLayout.id,
                ConstraintSet.START,
                resources.getDimension(SpacingSize.None.dimenRes).toInt()
            )
            connect(
                container.id,
                ConstraintSet.END,
                wrapperLayout.id,
                ConstraintSet.END,
                resources.getDimension(SpacingSize.None.dimenRes).toInt()
            )
            connect(
                container.id,
                ConstraintSet.BOTTOM,
                wrapperLayout.id,
                ConstraintSet.BOTTOM,
                resources.getDimension(SpacingSize.None.dimenRes).toInt()
            )
        }.applyTo(wrapperLayout)
    }

    private fun bindCurrentUser(item: CurrentUserItem?) {
        currentUserContainer?.let { container ->
            container.removeAllViews()
            item?.let { currentUserItem ->
                val view = CurrentUserViewHolder(
                    LeaderboardCurrentUserBinding.bind(
                        layoutInflater.inflate(currentUserItem.layoutRes, null)
                    )
                )
                    .apply {
                        bind(currentUserItem)
                    }
                container.addView(view.itemView)
                updateCurrentUserVisibility()
            }
        }
    }

    private fun updateCurrentUserVisibility() {
        currentUserContainer?.let { container ->
            val item = recyclerView?.layoutManager?.findViewByPosition(viewModel.currentUserPosition())
            // findViewByPosition returns null when the row at currentUserPosition() is not laid
            // out. The bar therefore shows only while that row is off screen and
            // canShowCurrentUser() allows it.
            val visible = (item == null && viewModel.canShowCurrentUser())
            container.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setupScrollListener() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Rechecked on every scroll step because the current user's row can move into or
                // out of view.
                updateCurrentUserVisibility()
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.onScrollIdle()
                }
                // Fires when the list cannot scroll further down, has stopped, and the view model
                // reports more to reach. The position is saved before scrollEnd is posted so it
                // can be restored after the next layout.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !viewModel.isEndReached()) {
                    savedScrollState = recyclerView.layoutManager?.onSaveInstanceState()
                    viewModel.scrollEnd.postValue(true)
                }
            }
        })
    }

    private fun setupLayoutManager() {
        recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            // Runs after each layout pass. It rechecks the bar, then restores a position saved at
            // the list end once and clears it, so later layouts are not pulled back to it.
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                updateCurrentUserVisibility()
                savedScrollState?.let {
                    recyclerView?.layoutManager?.onRestoreInstanceState(it)
                    savedScrollState = null
                }
            }
        }
    }
}

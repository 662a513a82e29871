/*
 * Shows a ranked leaderboard list fed by the view model's dataFlow, above it a row of radio-button
 * chips built from the view model's leaderboards, and a bar for the current user pinned above or
 * below the list. Picking a chip tells the view model which leaderboard to show, and the adapter's
 * list-change callback then scrolls the list back to the top. When an idle list reaches its
 * bottom, the layout manager state is saved and a load-more request is posted. The next completed
 * layout restores that position. EventBus events refresh the data, provide the current user's
 * entry, preload chip images and scroll to the top when the tab is re-selected.
 */
package com.lanlevan.lanlevan.social.fragments

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import awards.AwardViewHelper
import basefragment.FetchBaseFragment
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.databinding.FragmentPersonalRecordLeaderboardsBinding
import com.lanlevan.lanlevan.databinding.LeaderboardPinnedCurrentUserRankEntryBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardPresentationConfig
import com.lanlevan.lanlevan.social.viewmodels.LeaderboardsViewModel
import fetchlist.CurrentListChangeListener
import fetchlist.FetchListItem
import leaderboarddata.CurrentUserRankEntryBarData
import leaderboarddata.LeaderboardChipsData
import leaderboardevents.CurrentUserLeaderboardItemEvent
import leaderboardevents.LeaderboardDescriptorsLoadedEvent
import leaderboardevents.LeaderboardItemEvent
import leaderboardevents.RefreshLeaderboardsEvent
import navigationevents.BottomBarScrollEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import utilities.ColorUtils
import utilities.ImageUtils
import utilities.dpToPx
import utilities.viewBinding
import viewevents.LeaderboardsAreaViewedEvent

class PersonalRecordLeaderboardsFragment(
) : FetchBaseFragment(false, true), CurrentListChangeListener {

    private val binding by viewBinding(FragmentPersonalRecordLeaderboardsBinding::bind)

    override val viewModel: LeaderboardsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_personal_record_leaderboards, container, false)
    }

    /**
     * Container for the current-user bar that is shown while the user's row is scrolled above the
     * visible part of the list.
     */
    private var currentUserRankEntryView: FrameLayout? = null
    /**
     * Container holding a second copy of the same bar, shown while the user's row lies below the
     * visible part of the list.
     */
    private var infiniteScrollView: FrameLayout? = null
    private var listView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var segmentedRadioGroup: RadioGroup? = null
    private var radioGroupListener: RadioGroup.OnCheckedChangeListener? = null
    /**
     * Set by the chip listener and cleared in onListSelectionChanged, so only the first list
     * change after a chip pick scrolls to the top.
     */
    private var shouldAutoScrollToTop: Boolean = false

    // Set once the view is destroyed so that the next restored selection does not reset the list
    private var destroyedPrevious: Boolean = false
    /**
     * Layout manager state captured just before a load-more request. onLayoutCompleted restores it
     * once and then clears it, and a chip selection discards it.
     */
    private var savedLayoutPosition: Parcelable? = null

    @Subscribe
    fun onLeaderboardsAreaViewed(event: LeaderboardsAreaViewedEvent) {
        viewModel.markLeaderboardsAreaViewed()
    }

    /**
     * As a sticky main-thread subscriber, it also gets an event posted before registration, and it
     * runs on the UI thread, which the view updates need.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCurrentUserLeaderboardItem(event: CurrentUserLeaderboardItemEvent) {
        setupCurrentUserRankEntryWithData(event.leaderboardsCurrentUserRankEntryBar)
        EventBus.getDefault().removeStickyEvent(LeaderboardItemEvent::class.java)
    }

    @Subscribe(sticky = true)
    fun onRefreshLeaderboardsEvent(event: RefreshLeaderboardsEvent) {
        viewModel.refreshLeaderboard()
        // The sticky copy is removed so that a later registration does not trigger a second
        // refresh.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Read and cleared by the chip listener in setupLeaderboardsRadioSelector.
        destroyedPrevious = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = binding.lanlevanLeaderboardsListView
        refreshLayout = binding.socialSwipeRefreshLayout
        segmentedRadioGroup = binding.socialLeaderboardChipGroup

        val lifecycleOwner = viewLifecycleOwner
        // The fragment is passed in as the CurrentListChangeListener, which connects the adapter
        // to onListSelectionChanged.
        val listAdapter = FetchListAdapter(viewLifecycleOwner, this)
        listView?.adapter = listAdapter
        // PREVENT_WHEN_EMPTY makes RecyclerView hold any restored scroll position until the
        // adapter has items, so a restore into an empty list is not lost.
        listAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewModel.dataFlow.observe(lifecycleOwner) { data ->
            listAdapter.submitList(data)
        }

        viewModel.viewCreated()

        setupRefreshLayoutListener()
        // This installs the LinearLayoutManager, which toggleCurrentUserRankEntryViewVisibility
        // casts to; it runs before the scroll listener that calls that method is added.
        setupInfiniteScroll()
        setupListScrollListener()

        // Until these two are assigned, the visibility writes in
        // toggleCurrentUserRankEntryViewVisibility are skipped by their safe calls.
        currentUserRankEntryView = binding.leaderboardsCurrentUserRankEntryBar
        infiniteScrollView = binding.listViewBottomLoadingView

        // A null emission is ignored; each non-null one rebuilds every chip.
        viewModel.leaderboards.observe(lifecycleOwner) { chips ->
            chips?.let {
                onLeaderboardsChanged(it, view)
            }
        }
    }

    private fun setupRefreshLayoutListener() {
        refreshLayout?.setOnRefreshListener {
            viewModel.onPullToRefresh()
        }
        // Keeps the spinner in step with the view model, including refreshes the user did not
        // start by pulling.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            refreshLayout?.isRefreshing = it
        }
    }

    private fun setupListScrollListener() {
        listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(recyclerView, scrollState)
                // Reaching the idle state after any scroll counts as user engagement.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.setUserEngagedWithLeaderboard()
                }
                toggleCurrentUserRankEntryViewVisibility()
                // A load is requested only when the list is idle, cannot scroll further down and
                // the view model's infinite-scroll indicator is not showing. postValue hands the
                // value to observers on the main thread.
                if (!recyclerView.canScrollVertically(LIST_SCROLL_DOWN) && scrollState == RecyclerView.SCROLL_STATE_IDLE && !this@PersonalRecordLeaderboardsFragment.viewModel.isInfiniteScrollVisible()) {
                    savedLayoutPosition = recyclerView.layoutManager?.onSaveInstanceState()
                    this@PersonalRecordLeaderboardsFragment.viewModel.loadMoreRequested.postValue(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                toggleCurrentUserRankEntryViewVisibility()
            }
        })
    }

    private fun setupInfiniteScroll() {
        listView?.layoutManager = object : LinearLayoutManager(context) {
            // Called after every layout pass, so the pinned bars are re-evaluated whenever rows
            // change, not only while scrolling.
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                toggleCurrentUserRankEntryViewVisibility()
                // The saved position is restored on the first real (not pre-layout) pass after it
                // was saved and then cleared, so later layouts do not jump back to it; a null
                // state skips the restore.
                if (state?.isPreLayout == false && savedLayoutPosition != null) {
                    listView?.layoutManager?.onRestoreInstanceState(savedLayoutPosition)
                    savedLayoutPosition = null
                }
            }
        }
    }

    /**
     * Only the flag set by a chip pick matters here; the two lists are not read. The bottom
     * container hidden by the chip listener is made visible again.
     */
    override fun onListSelectionChanged(previousList: List<FetchListItem>, currentList: List<FetchListItem>) {
        if (shouldAutoScrollToTop) {
            listView?.scrollToPosition(0)
            shouldAutoScrollToTop = false
            infiniteScrollView?.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onLeaderboardDescriptorsLoaded(event: LeaderboardDescriptorsLoadedEvent) {
        // Each descriptor's icon and background bitmaps are preloaded into Glide so the chip loads
        // can be served from cache. Nothing is loaded while the fragment has no context.
        context?.let { context ->
            event.leaderboardDescriptors.forEach { descriptor ->
                Glide.with(context)
                    .asBitmap()
                    .load(descriptor.thumbnailPresentationConfig.iconImageUrl)
                    .preload()
                Glide.with(context)
                    .asBitmap()
                    .load(descriptor.thumbnailPresentationConfig.backgroundImageUrl)
                    .preload()
            }
        }
    }

    @Subscribe
    fun onBottomBarScrollEvent(event: BottomBarScrollEvent) {
        // Acts only when the re-selected bottom-bar tab is the social tab.
        if (event.tabId == R.id.social_tab) {
            listView?.smoothScrollToPosition(0)
        }
    }

    private fun onLeaderboardsChanged(leaderboards: LeaderboardChipsData, view: View) {
        // The chips are rebuilt first and the new listener is attached to the group only after
        // every chip has been added.
        setupLeaderboardsRadioSelector(leaderboards, view)
        radioGroupListener?.let { listener ->
            segmentedRadioGroup?.setOnCheckedChangeListener(listener)
        }
    }

    private fun setupCurrentUserRankEntryWithData(leaderboardsCurrentUserRankEntryBarData: CurrentUserRankEntryBarData?) {
        // Passing null clears both containers, which removes the bar entirely.
        currentUserRankEntryView?.removeAllViews()

        if (leaderboardsCurrentUserRankEntryBarData != null) {
            // Each container gets its own freshly inflated bar, because one view can have only one
            // parent.
            currentUserRankEntryView?.addView(buildCurrentUserRankEntryBar(leaderboardsCurrentUserRankEntryBarData))
        }

        infiniteScrollView?.removeAllViews()

        if (leaderboardsCurrentUserRankEntryBarData != null) {
            infiniteScrollView?.addView(buildCurrentUserRankEntryBar(leaderboardsCurrentUserRankEntryBarData))
        }
        toggleCurrentUserRankEntryViewVisibility()
    }

    /**
     * Example: with the user's rank position at 30, a first completely visible item of 35 shows
     * the top bar; a last completely visible item of 20 shows the bottom one; a visible range of
     * 25 to 40 puts the row on screen, so both bars are hidden.
     */
    private fun toggleCurrentUserRankEntryViewVisibility() {
        val layoutManager = listView?.layoutManager as LinearLayoutManager
        when {
            layoutManager.findFirstCompletelyVisibleItemPosition() > viewModel.getCurrentUserRankPosition() -> {
                currentUserRankEntryView?.visibility = View.VISIBLE
                infiniteScrollView?.visibility = View.GONE
            }
            layoutManager.findLastCompletelyVisibleItemPosition() < viewModel.getCurrentUserRankPosition() -> {
                currentUserRankEntryView?.visibility = View.GONE
                infiniteScrollView?.visibility = View.VISIBLE
            }
            else -> {
                currentUserRankEntryView?.visibility = View.GONE
                infiniteScrollView?.visibility = View.GONE
            }
        }
    }

    private fun buildCurrentUserRankEntryBar(data: CurrentUserRankEntryBarData): View {
        // Inflated without a parent, so the FrameLayout container that later adds the row supplies
        // its layout params.
        val currentUserLayout = layoutInflater.inflate(R.layout.leaderboard_pinned_current_user_rank_entry, null)
        currentUserLayout?.let {
            val viewBinding = LeaderboardPinnedCurrentUserRankEntryBinding.bind(currentUserLayout)
            addCurrentUserRankEntryItem(it, viewBinding, data)
        }
        return currentUserLayout
    }

    private fun addCurrentUserRankEntryItem(view: View, binding: LeaderboardPinnedCurrentUserRankEntryBinding, data: CurrentUserRankEntryBarData) {
        val currentUserEntryContainer = binding.currentUserRankItem

        // Set border attrs
        val borderDrawable = GradientDrawable()
        // The border is a 2dp stroke in the entry's border color with small-spacing rounded
        // corners.
        borderDrawable.cornerRadius = view.context.resources.getDimension(R.dimen.default_spacing_small)
        borderDrawable.setStroke(dpToPx(2), view.context.getColor(data.borderColorResourceId))

        // Only this border color also gets a background fill; any other color leaves the rectangle
        // without a fill, so just the stroke shows.
        if (data.borderColorResourceId == R.color.leaderboard_current_user_place_border_color) {
            borderDrawable.setColor(view.context.getColor(R.color.leaderboard_current_user_place_background_color))
        }

        currentUserEntryContainer.background = borderDrawable

        // A blank URL skips the image load and shows the placeholder at once.
        if (!data.userEntry.profileImageUrl.isBlank()) {
            ImageUtils.setImage(binding.imgAvatar, data.userEntry.profileImageUrl, placeHolder = R.drawable.ic_social_generic_placeholder, error = R.drawable.ic_social_generic_placeholder)
        } else {
            binding.imgAvatar.setImageResource(R.drawable.ic_social_generic_placeholder)
        }
        binding.titleName.text = data.userEntry.displayName
        binding.guidingStatement1.text = data.userEntry.theGuidingStatement1
        binding.guidingStatement2.text = data.userEntry.theGuidingStatement2

        // A rank of null hides the rank badge; any number, zero included, is shown.
        data.rank?.let {
            binding.rankContainer.visibility = View.VISIBLE
            binding.rankValue.text = data.rank.toString()
        }
        if (data.rank == null) {
            binding.rankContainer.visibility = View.GONE
        }

        // The award row is shown and filled in by AwardViewHelper only when award data exists;
        // otherwise it is hidden.
        data.userAwardData?.let {
            binding.personalRecord.awardUnlockedItem.visibility = View.VISIBLE
            AwardViewHelper.processAwardData(binding.personalRecord, it)
        }
        if (data.userAwardData == null) {
            binding.personalRecord.awardUnlockedItem.visibility = View.GONE
        }


        // The listener goes on the whole inflated row, so a tap anywhere on the bar calls
        // data.onClick.
        view.setOnClickListener {
            data.onClick()
        }
    }

    private fun setupLeaderboardsRadioSelector(leaderboardsDataContainer: LeaderboardChipsData, view: View) {
        // checkedId is used as an index into chips because every toggle's id is set to its index
        // below; for example, checking the third chip gives id 2, which is chips[2]. getOrNull
        // ignores ids outside the list, such as -1.
        radioGroupListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            leaderboardsDataContainer.chips.getOrNull(checkedId)?.let {
                viewModel.setSelectedLeaderboard(it)
                // The first selection after the view is re-created skips these resets, so the
                // restored list keeps its scroll position. The flag is cleared in both cases.
                if (!destroyedPrevious) {
                    currentUserRankEntryView?.visibility = View.GONE
                    infiniteScrollView?.visibility = View.GONE
                    shouldAutoScrollToTop = true
                    savedLayoutPosition = null
                }
                destroyedPrevious = false
            }
        }

        segmentedRadioGroup?.id = leaderboardsDataContainer.chipsId

        // Old chips are removed first so that a repeated leaderboards emission does not add
        // duplicates.
        segmentedRadioGroup?.removeAllViews()

        // Both integer resources are used directly as pixel values, for the stroke width and the
        // corner radius.
        val borderStroke = view.resources.getInteger(R.integer.leaderboard_chip_border_stroke)
        val cornerRadius = view.resources.getInteger(R.integer.leaderboard_chip_corner_radius).toFloat()
        leaderboardsDataContainer.chips.forEachIndexed { index, leaderboardDescriptor ->
            val leaderboardToggle = AppCompatRadioButton(
                    ContextThemeWrapper(view.context, R.style.SortChip_Leaderboard),
                    null,
                    0
            )
            val leaderboardPresentationConfig = leaderboardDescriptor.thumbnailPresentationConfig

            val backgroundUnfocused = GradientDrawable()
            val borderColor = ColorUtils.getColor(leaderboardPresentationConfig.borderColors?.secondary, R.color.gray300)
            val bgColorUnFocused = leaderboardDescriptor.thumbnailPresentationConfig.backgroundColors?.secondary?.let {
                ColorStateList.valueOf(ColorUtils.getColor(it, R.color.nd_default))
            }
            // Without a configured secondary background color, the unchecked drawable gets no fill
            // and only its stroke is drawn.
            if (bgColorUnFocused != null) {
                backgroundUnfocused.color = bgColorUnFocused
            }
            backgroundUnfocused.cornerRadius = cornerRadius
            backgroundUnfocused.setStroke(borderStroke, borderColor)

            val backgroundFocused = GradientDrawable()
            val borderColorFocused = ColorUtils.getColor(leaderboardPresentationConfig.borderColors?.primary, R.color.nd_default)
            val bgColorFocused = leaderboardDescriptor.thumbnailPresentationConfig.backgroundColors?.primary?.let {
                ColorStateList.valueOf(ColorUtils.getColor(it, R.color.nd_default))
            }
            if (bgColorFocused != null) {
                backgroundFocused.color = bgColorFocused
            }
            backgroundFocused.cornerRadius = cornerRadius
            backgroundFocused.setStroke(borderStroke, borderColorFocused)

            // The pressed drawable copies the checked drawable's fill and border.
            val backgroundPressed = GradientDrawable()
            if (bgColorFocused != null) {
                backgroundPressed.color = bgColorFocused
            }
            backgroundPressed.cornerRadius = cornerRadius
            backgroundPressed.setStroke(borderStroke, borderColorFocused)

            leaderboardPresentationConfig.leaderboardTextColors?.let {
                // The text and the compound icon share one color list: the secondary color when
                // unchecked and the primary color when checked or pressed.
                val buttonTextColors = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed)),
                        intArrayOf(ColorUtils.getColor(it.secondary, R.color.nd_default), ColorUtils.getColor(it.primary, R.color.white), ColorUtils.getColor(it.primary, R.color.white)))
                leaderboardToggle.compoundDrawableTintList = buttonTextColors
                leaderboardToggle.setTextColor(buttonTextColors)
            }

            val stateListDrawable = StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_checked), backgroundUnfocused)
                addState(intArrayOf(android.R.attr.state_checked), backgroundFocused)
                addState(intArrayOf(android.R.attr.state_pressed), backgroundPressed)
            }

            // The listener above relies on this id being the chip's index.
            leaderboardToggle.id = index
            leaderboardToggle.background = stateListDrawable
            // A chip starts checked when its descriptor equals the container's currently selected
            // descriptor.
            leaderboardToggle.isChecked = leaderboardDescriptor == leaderboardsDataContainer.selectedLeaderboardDescriptor.value
            // toggleName is null only when there is no title, because a titled chip's let block
            // ends in setPadding and so yields Unit. Chips with no title get the wider large
            // padding.
            val toggleName = leaderboardPresentationConfig.titleText?.let {
                leaderboardToggle.text = it
                leaderboardToggle.compoundDrawablePadding = view.resources.getDimension(R.dimen.default_spacing_small).toInt()
                leaderboardToggle.setPadding(view.resources.getDimension(R.dimen.default_spacing_medium).toInt(), 0, view.resources.getDimension(R.dimen.default_spacing_medium).toInt(), 0)
            }
            if (toggleName == null) {
                leaderboardToggle.setPadding(view.resources.getDimension(R.dimen.default_spacing_large).toInt(), 0, view.resources.getDimension(R.dimen.default_spacing_large).toInt(), 0)
            }

            val lp = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every chip except the last gets a small right margin; with 3 chips, indices 0 and 1
            // get the margin and index 2 gets 0.
            lp.setMargins(0, 0, if (index != leaderboardsDataContainer.chips.size - 1) view.resources.getDimension(R.dimen.default_spacing_small).toInt() else 0, 0)
            leaderboardToggle.layoutParams = lp

            // Both image loads finish asynchronously after the chip has been added. A background
            // URL makes BorderedBitmapCallback later replace the plain state drawable with bitmap
            // frames, using the selected and unselected border colors worked out above.
            loadData(leaderboardPresentationConfig, leaderboardToggle, view)
            leaderboardPresentationConfig.backgroundImageUrl?.let {
                loadBorderedBackground(it, borderColorFocused, borderColor, borderStroke, cornerRadius, leaderboardToggle, view)
            }

            segmentedRadioGroup?.addView(leaderboardToggle)
        }
    }

    private fun loadData(
        thumbnailPresentationConfig: LeaderboardPresentationConfig,
        radioButton: AppCompatRadioButton,
        itemView: View
    ) {

        val url = thumbnailPresentationConfig.iconImageUrl

        // IconBitmapCallback gets the bitmap as a Glide RequestListener and sets it as the chip's
        // left icon.
        ImageUtils.loadBitmap(url, itemView.context, IconBitmapCallback(itemView, radioButton))
    }

    private fun loadBorderedBackground(
            backgroundImageUrl: String,
            selectedBorderColor: Int,
            unselectedBorderColor: Int,
            borderStroke: Int,
            cornerRadius: Float,
            radioButton: AppCompatRadioButton,
            itemView: View
    ) = ImageUtils.loadBitmap(
            backgroundImageUrl,
            itemView.context,
            BorderedBitmapCallback(
                    selectedBorderColor = selectedBorderColor,
                    unselectedBorderColor = unselectedBorderColor,
                    radioButton = radioButton,
                    borderStroke = borderStroke,
                    itemView = itemView,
                    cornerRadius = cornerRadius
            )
    )

    companion object {
        // A positive direction asks canScrollVertically whether the list can still scroll down.
        private const val LIST_SCROLL_DOWN = 1
    }
}

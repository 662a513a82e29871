/*
 * Shows a leaderboard screen made of three parts: a row of radio chips for picking a leaderboard,
 * a swipe-to-refresh list of entries from LeaderboardViewModel, and two pinned copies of the
 * current user's row. onViewCreated connects the adapter, refresh spinner, scroll listener and
 * chip building to the view model's LiveData, and rebuilds the chips from scratch on each uiState
 * emission. EventBus handlers pre-fetch images, start a refresh, mark results viewed, or deliver
 * the current user's entry, which is inflated into both pinned wrappers. updatePinnedVisibility
 * compares the visible list range with viewModel.currentUserPlace to choose which pinned copy
 * shows. View references are dropped in onDestroyView.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ContextThemeWrapper

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.core.IntTable
import app.databinding.FragmentPersonalRecordLeaderboardsBinding
import app.databinding.LeaderboardEntryBinding
import app.diagnostics.ColorUtils
import app.diagnostics.ImageLoader
import app.diagnostics.fragmentViewBinding
import app.events3.LeaderboardDescriptorsLoadedEvent
import app.events3.ResetEvent
import app.events3.SourceEvent
import app.events4.BottomBarScrollEvent
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import app.fetch.list.ItemListsCallback
import app.fetch.list.ListItem
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem
import app.social.feed.PersonalRecordBinder
import app.social.viewmodels.FeedItemMarker
import app.social.viewmodels.LeaderboardViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.social.fragments.RecyclerViewLayoutManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalRecordLeaderboardsFragment : HiltFragmentBase(false, true, true, true), ItemListsCallback {
    private var radioGroup: RadioGroup? = null
    private var chipSelectionListener: LeaderboardRadioListener? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    internal var pinnedBottomWrapper: FrameLayout? = null
    internal var pinnedTopWrapper: FrameLayout? = null
    private var scrollToTop = false
    internal var listState: Parcelable? = null
    private var wasDestroyed = false
    /**
     * Entry last delivered by SourceEvent; cleared with the view in onDestroyView.
     */
    internal var currentUserItem: MemberPointsPersonalRecordLeaderboardEntryListItem? = null
    /**
     * Bindings of the two inflated pinned rows, assigned in inflatePinnedRank and nulled in
     * onDestroyView.
     */
    internal var pinnedBottomHolder: LeaderboardEntryBinding? = null
    internal var pinnedTopHolder: LeaderboardEntryBinding? = null
    // Set by LeaderboardRadioListener: whether the next check comes from code, and whether the user changed the leaderboard.
    internal var programmaticCheck = false
    internal var leaderboardSelectionChanged = false

    init {
        defaultFlagEnabled = false
    }

    val viewModel: LeaderboardViewModel by viewModels()

    /**
     * Exposes the fragment's LeaderboardViewModel to the base class as its state.
     */
    override val state: ViewModel
        get() = viewModel
    private val binding by fragmentViewBinding(FragmentPersonalRecordLeaderboardsBinding::bind)

    // region ItemListsCallback
    override fun onItemsUpdated(previousList: List<ListItem>, currentList: List<ListItem>) {
        // Called through ItemListsCallback after the adapter applies a new list. A pending scroll
        // request is served once and then reset, and the bottom pin is shown again.
        if (scrollToTop) {
            recyclerView?.scrollToPosition(0)
            scrollToTop = false
            pinnedBottomWrapper?.isVisible = true
        }
    }
    // endregion

    @Subscribe
    fun onBottomBarScrollEvent(event: BottomBarScrollEvent) {
        // Reacts only when the reselected bottom-bar position is the social tab; any other tab
        // leaves the list where it is.
        if (event.position == R.id.social_tab) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_personal_record_leaderboards, container, false)

    /**
     * Sticky and on the main thread, so an entry posted before this fragment registered is still
     * delivered and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCurrentUserLeaderboardItem(event: SourceEvent) {
        val currentUser = event.source
        this.currentUserItem = currentUser
        // Each wrapper is emptied before adding, so repeated events never stack rows; a null
        // source leaves both wrappers empty.
        pinnedBottomWrapper?.let {
            it.removeAllViews()
            if (currentUser != null) {
                it.addView(inflatePinnedRank(currentUser, false))
            }
        }
        pinnedTopWrapper?.let {
            it.removeAllViews()
            if (currentUser != null) {
                it.addView(inflatePinnedRank(currentUser, true))
            }
        }
        // Which copy shows depends on the scroll position, so it is recomputed right after the
        // rows are replaced.
        updatePinnedVisibility()
        // Dropping the sticky event means each entry is applied once and is not replayed to a
        // later registration.
        EventBus.getDefault().removeStickyEvent(SourceEvent::class.java)
    }

    /**
     * The fragment can outlive its view, so references into the old view hierarchy are released
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pinnedBottomWrapper = null
        pinnedTopWrapper = null
        currentUserItem = null
        pinnedBottomHolder = null
        pinnedTopHolder = null
        wasDestroyed = true
    }

    @Subscribe
    fun onLeaderboardDescriptorsLoaded(event: LeaderboardDescriptorsLoadedEvent) {
        // A detached fragment has no context, so the event is ignored. Each descriptor's icon and
        // background are fetched at full size without a target, which only warms Glide's cache;
        // the returned futures are not kept.
        context?.let { context ->
            event.leaderboards.forEach { descriptor ->
                Glide.with(context)
                    .asBitmap()
                    .load(descriptor.presentation.imageUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                Glide.with(context)
                    .asBitmap()
                    .load(descriptor.presentation.backgroundImageUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }
        }
    }

    // region Events
    @Subscribe(sticky = true)
    fun onLeaderboardsAreaViewed(event: FeedItemMarker) {
        // The sticky marker is consumed so results are marked viewed once per post.
        viewModel.markResultsViewed()
        EventBus.getDefault().removeStickyEvent(FeedItemMarker::class.java)
    }

    @Subscribe(sticky = true)
    fun onRefreshLeaderboardsEvent(event: ResetEvent) {
        viewModel.refreshLeaderboards()
        // Removes this exact event instance, so a newer ResetEvent posted meanwhile stays sticky.
        EventBus.getDefault().removeStickyEvent(event)
    }
    // endregion

    // region Lifecycle
    override fun onResume() {
        super.onResume()
        // Undoes the hiding done in onViewCreated once the fragment is resumed.
        recyclerView?.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.rvList
        swipeRefreshLayout = binding.swipeContainer
        radioGroup = binding.rgLeaderboards
        // Kept hidden until onResume.
        recyclerView?.isVisible = false

        // Started before the observers below are attached; LiveData hands the latest value to each
        // new observer, so no result is lost by this order.
        viewModel.loadLeaderboards()

        val adapter = FetchListAdapter(viewLifecycleOwner, this)
        recyclerView?.adapter = adapter
        // With PREVENT_WHEN_EMPTY, the saved scroll position is only restored once the adapter has
        // items, so an asynchronously loaded list does not lose it.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewModel.getItems().observe(viewLifecycleOwner) { adapter.submitList(it) }

        swipeRefreshLayout?.setOnRefreshListener(LeaderboardRefreshListener(this))

        // Null signals are ignored, so the spinner keeps its last state.
        viewModel.refreshSignal.observe(viewLifecycleOwner) { refreshSignal ->
            refreshSignal?.let {
                swipeRefreshLayout?.isRefreshing = it
            }
        }

        // updatePinnedVisibility casts this to LinearLayoutManager, so RecyclerViewLayoutManager
        // has to remain one.
        recyclerView?.layoutManager =
            RecyclerViewLayoutManager(this, context)

        recyclerView?.addOnScrollListener(LeaderboardScrollListener(this))
        pinnedTopWrapper = binding.flPinnedTopWrapper
        // Both pins stay hidden until the current user's entry arrives.
        pinnedTopWrapper?.isVisible = false
        pinnedBottomWrapper = binding.flPinnedBottomWrapper
        pinnedBottomWrapper?.isVisible = false

        // Each emission rebuilds every chip and replaces the checked-change listener with one
        // bound to that uiState.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            uiState?.let {
                chipSelectionListener = LeaderboardRadioListener(uiState, this)
                radioGroup?.id = uiState.parentId
                // Old chips are removed first so a new emission never appends to the previous set.
                radioGroup?.removeAllViews()
                // The stroke width is an integer pixel value, while the corner radius is needed as
                // a float for GradientDrawable.
                val borderWidth = view.resources.getInteger(R.integer.leaderboard_chip_border_stroke)
                val cornerRadius = view.resources.getInteger(R.integer.leaderboard_chip_corner_radius)
                    .toFloat()
                uiState.leaderboards.forEachIndexed { index, leaderboard ->
                    val chipContext =
                        ContextThemeWrapper(view.context, R.style.SortChip_Leaderboard)
                    val chip = AppCompatRadioButton(chipContext, null, 0)

                    val presentation = leaderboard.presentation

                    // Create a background shape with rounded corners and a stroke color
                    val unselectedBorderColor =
                        ColorUtils.colorOrDefault(R.color.gray300, presentation.borderColor?.unselected)
                    // Unchecked shape: it is filled only when an unselected background color is
                    // given, and the stroke falls back to gray300.
                    val colorShape = GradientDrawable().apply {
                        presentation.backgroundColor?.unselected?.let {
                            color = ColorStateList.valueOf(ColorUtils.colorOrDefault(R.color.nd_default, it))
                        }
                        this.cornerRadius = cornerRadius
                        setStroke(borderWidth, unselectedBorderColor)
                    }

                    // Selected state
                    val selectedBorderColor =
                        ColorUtils.colorOrDefault(R.color.nd_default, presentation.borderColor?.selected)
                    // With no selected background color, the checked and pressed shapes stay
                    // unfilled and show only the stroke.
                    val selectedColor = presentation.backgroundColor?.selected?.let {
                        ColorStateList.valueOf(ColorUtils.colorOrDefault(R.color.nd_default, it))
                    }
                    val greenShape = GradientDrawable().apply {
                        selectedColor?.let { color = it }
                        this.cornerRadius = cornerRadius
                        setStroke(borderWidth, selectedBorderColor)
                    }

                    // Uses the same fill and stroke as the checked shape, as a separate drawable
                    // instance.
                    val pressedColorShape = GradientDrawable().apply {
                        selectedColor?.let { color = it }
                        this.cornerRadius = cornerRadius
                        setStroke(borderWidth, selectedBorderColor)
                    }

                    presentation.tintColor?.let {
                        // Maps the chip's text and compound drawable tint by state: unselected
                        // falls back to nd_default, selected and pressed fall back to white.
                        val colorStateList = ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_checked), // Unchecked state
                                intArrayOf(android.R.attr.state_checked),  // Checked state
                                intArrayOf(android.R.attr.state_pressed)   // Pressed state
                            ), intArrayOf(
                                ColorUtils.colorOrDefault(R.color.nd_default, it.unselected),
                                ColorUtils.colorOrDefault(R.color.white, it.selected),
                                ColorUtils.colorOrDefault(R.color.white, it.selected)
                            )
                        )

                        // Apply the tint to the chip's compound drawable and text
                        chip.compoundDrawableTintList = colorStateList
                        chip.setTextColor(colorStateList)

                    }
                    // StateListDrawable to handle different states
                    val stateListDrawable = StateListDrawable().apply {
                        // State: unselected (when not checked)
                        addState(intArrayOf(-android.R.attr.state_checked), colorShape)

                        // State: selected (when checked)
                        addState(intArrayOf(android.R.attr.state_checked), greenShape)

                        // State: pressed
                        addState(intArrayOf(android.R.attr.state_pressed), pressedColorShape)

                    }
                    // The id equals the chip's index in uiState.leaderboards; for example, the
                    // third chip gets id 2.
                    chip.id = index
                    chip.background = stateListDrawable
                    // Checked when this leaderboard equals the currently selected value.
                    chip.isChecked = leaderboard == it.selectedLeaderboardLiveData.value

                    // Named chips get text, a small icon gap and medium side padding; chips
                    // without a name get large side padding instead.
                    presentation.leaderboardName?.let {
                        chip.text = it
                        chip.compoundDrawablePadding =
                            view.resources.getDimension(defaultSpacingSmall).toInt()
                        chip.setPadding(
                            view.resources.getDimension(defaultSpacingMedium).toInt(),
                            0,
                            view.resources.getDimension(defaultSpacingMedium).toInt(),
                            0
                        )
                    } ?: run {
                        chip.setPadding(
                            view.resources.getDimension(defaultSpacingLarge).toInt(),
                            0,
                            view.resources.getDimension(defaultSpacingLarge).toInt(),
                            0
                        )
                    }
                    chip.layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Every chip except the last gets a small trailing margin; with three
                        // chips, only the first two do.
                        setMargins(
                            0,
                            0,
                            if (index != uiState.leaderboards.size - 1) {
                                view.resources.getDimension(defaultSpacingSmall).toInt()
                            } else {
                                0
                            },
                            0
                        )
                    }

                    // The icon URL is upgraded from http to https before loading, and the listener
                    // receives both the fragment view and the chip.
                    Glide.with(view.context)
                        .asBitmap()
                        .load(presentation.imageUrl?.replace("http://", "https://"))
                        .listener(ChipIconRequestListener(view, chip))
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                    // Requested only when a background image exists; the listener gets the chip's
                    // border colors, stroke width and corner radius.
                    presentation.backgroundImageUrl?.let { backgroundImageUrl ->
                        Glide.with(view.context)
                            .asBitmap()
                            .load(backgroundImageUrl.replace("http://", "https://"))
                            .listener(
                                ChipBackgroundRequestListener(
                                    selectedBorderColor,
                                    unselectedBorderColor,
                                    chip,
                                    borderWidth,
                                    view,
                                    cornerRadius
                                )
                            )
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    }

                    radioGroup?.addView(chip)
                }
                // Attached after all chips have been added.
                chipSelectionListener?.let { radioGroup?.setOnCheckedChangeListener(it) }
            }
        }
    }

    private fun inflatePinnedRank(
        currentUser: MemberPointsPersonalRecordLeaderboardEntryListItem,
        top: Boolean
    ): View {
        // Inflated with no parent, so the root's XML layout params are not applied and the
        // wrapper's addView uses its defaults.
        val view = layoutInflater.inflate(R.layout.leaderboard_pinned_current_user_rank_entry, null)

        if (top) {
            pinnedTopHolder = LeaderboardEntryBinding.bind(view)
            // The holder was assigned on the line above, so the non-null assertion holds here.
            bindCurrentUserRow(view, pinnedTopHolder!!, currentUser)
        } else {
            pinnedBottomHolder = LeaderboardEntryBinding.bind(view)
            bindCurrentUserRow(view, pinnedBottomHolder!!, currentUser)
        }
        return view
    }

    private fun bindCurrentUserRow(
        view: View,
        key: LeaderboardEntryBinding,
        currentUser: MemberPointsPersonalRecordLeaderboardEntryListItem,
    ) {
        // The border takes the color resource carried in currentUser.backgroundColor. A fill is
        // added only when that resource is the current-user place border color.
        val drawable = GradientDrawable()
        drawable.cornerRadius =
            view.context.resources.getDimension(R.dimen.default_spacing_small)
        drawable.setStroke(
            IntTable.dpToPx(2), view.context.getColor(currentUser.backgroundColor)
        )
        if (currentUser.backgroundColor == R.color.leaderboard_current_user_place_border_color) {
            drawable.setColor(view.context.getColor(R.color.leaderboard_current_user_place_background_color))
        }
        key.root.background = drawable

        val rankingLive = currentUser.ranking
        val profileView = key.avatarImage

        // A blank URL skips the loader and shows the placeholder directly.
        if (rankingLive.imageUrl.isNotBlank()) {
            ImageLoader.loadImage(
                profileView,
                rankingLive.imageUrl,
                placeholderRes = R.drawable.ic_social_generic_placeholder,
                errorRes = R.drawable.ic_social_generic_placeholder
            )
        } else {
            profileView.setImageResource(R.drawable.ic_social_generic_placeholder)
        }

        // Set other views
        key.tvEntryPosition.text = rankingLive.rank
        key.tvName.text = rankingLive.memberDisplayName
        key.tvPoints.text = rankingLive.score
        // The same score goes to both the plain points view and the trophy view; which one is
        // visible is decided below.
        key.tvPrPoints.text = rankingLive.score
        key.tvName.setOnClickListener(PrimaryClickListener(currentUser))
        profileView.setOnClickListener(SecondaryClickListener(currentUser))
        // completedPR is nullable, and only an explicit true, combined with the enabled bar,
        // switches to the trophy layout.
        if (rankingLive.completedPR == true && currentUser.isLeaderboardPersonalRecordBarEnabled) {
            key.tvPoints.isVisible = false
            key.trophyPointsWrapper.isVisible = true
        } else {
            key.tvPoints.isVisible = true
            key.trophyPointsWrapper.isVisible = false
        }

        val friendCount = key.friendCountWrapper
        // Without a friend count, the whole wrapper is hidden rather than showing empty text.
        currentUser.friendsCount?.let {
            friendCount.isVisible = true
            key.tvFriendCount.text = it
        } ?: run {
            friendCount.isVisible = false
        }

        // Personal Record
        val personalRecProgress = key.personalRecord
        currentUser.personalRecord?.let {
            personalRecProgress.pointsCard.isVisible = true
            // The availability check picks between the highlighted layout and the default layout,
            // and between the binder method matching each.
            val isEnabled = viewModel.socialFeatureManager.isAvailable()

            val highlighted = personalRecProgress.rootLayout
            val default = personalRecProgress.contentLayout

            if (isEnabled) {
                default.isVisible = false
                highlighted.isVisible = true
                PersonalRecordBinder.bindPersonalRecordHighlight(personalRecProgress, it)
            } else {
                default.isVisible = true
                highlighted.isVisible = false
                PersonalRecordBinder.bindPersonalRecord(personalRecProgress, it)
            }
        } ?: run {
            personalRecProgress.pointsCard.isVisible = false
            personalRecProgress.contentLayout.isVisible = false
            personalRecProgress.rootLayout.isVisible = false
        }
        // Clicks on the row itself go to a third listener, separate from the name and avatar
        // listeners.
        view.setOnClickListener(TertiaryClickListener(currentUser))
    }
    // endregion

    // region Helpers
    internal fun updatePinnedVisibility() {
        // The cast throws if no layout manager is set, so this must only run after onViewCreated
        // has assigned it.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        // If currentUserPlace is 12 and the first fully visible item is 15, the user's row has
        // scrolled off the top, so the top pin shows. With items 3 to 9 fully visible, it lies
        // below, so the bottom pin shows. With items 3 to 14 visible, the row itself is on screen
        // and both pins hide.
        if (position > viewModel.currentUserPlace) {
            pinnedTopWrapper?.isVisible = true
            pinnedBottomWrapper?.isVisible = false
            // can be seen at top
        } else if ((recyclerView?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() < viewModel.currentUserPlace) {
            pinnedTopWrapper?.isVisible = false
            pinnedBottomWrapper?.isVisible = true
            //could be seen at bottom
        } else {
            pinnedTopWrapper?.isVisible = false
            pinnedBottomWrapper?.isVisible = false
        }
    }

    // endregion

    companion object {
        /**
         * Dimension resource ids used for chip padding and margins.
         */
        private val defaultSpacingSmall = R.dimen.default_spacing_small
        private val defaultSpacingMedium = R.dimen.default_spacing_medium
        private val defaultSpacingLarge = R.dimen.default_spacing_large
    }

}

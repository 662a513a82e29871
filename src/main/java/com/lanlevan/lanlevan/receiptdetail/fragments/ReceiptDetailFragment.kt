/*
 * Shows either one receipt or a pager of several receipts, and runs the points count-up and
 * celebration effects for a finished receipt. The layout depends on whether the navigation args
 * carry more than one receipt. onCreateView picks the view models and inflates the multi-receipt
 * or single-receipt binding. onViewCreated then wires the pager, or the receipt list with its
 * shrinking header and post-scan button. A tally can be triggered by related points loading, a
 * websocket celebration event, a sticky daily-reward event or a remote-config timeout; each path
 * goes through burstAndCountUp, which counts the displayed points up to the view model's total.
 * sharedViewModel is scoped to the receipt_details graph and holds the receipt list and the
 * tally-complete flag that completeTally checks and the other paths set. binding exists only
 * between onCreateView and onDestroyView: requireBinding throws outside that window, while helpers
 * that cast the nullable field do nothing.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import activitytab.ActivityTabNavViewModel

import analytics.AnalyticsEvent

import animations.ViewAnimations

import appevents.InvalidateActivityTabEvent
import appevents.ReceiptDetailViewCreatedEvent

import base.BaseFragment

import celebrationfx.CelebrationEffects
import celebrationfx.CelebrationImageLoader
import celebrationfx.HapticHelper
import celebrationfx.SoundPlayer
import celebrationfx.withAnimation

import celebrations.CelebrationManager
import celebrations.MainTab

import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptCelebrationTimeout
import com.lanlevan.lanlevan.databinding.FragmentMultiReceiptsViewerBinding
import com.lanlevan.lanlevan.databinding.FragmentSingleReceiptDetailBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.fetchListManager.FetchStickyLayoutManager
import com.lanlevan.lanlevan.hop.R
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.receiptdetail.data.impl.network.models.ReceiptCelebrationReceivedWebSocketEvent
import com.eldatra.core.effects.FetchHapticFeedback

import common.AppStateProvider
import common.DialogUtils
import common.ExceptionEvent

import crashreporting.CrashLogger

import dailyreward.DailyRewardTallyEvent

import debuglog.DebugLogger

import extensions.addBottomShadow
import extensions.isCurrentDestination

import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import navigationevents.CelebrationOverlayEvent
import navigationevents.NavigationEvent
import navigationevents.OpenReceiptEvent
import navigationevents.ViewReceiptImageEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import popover.PopOverController

import popoverevents.BeginPopOverEvent
import popoverevents.HidePopOverEvent

import receiptlist.ReceiptListAdapter

import receiptloading.ReceiptLoader

import receiptviewmodels.FragmentViewModel
import receiptviewmodels.MultiReceiptViewModel
import receiptviewmodels.ReceiptLoadingState
import receiptviewmodels.SharedReceiptViewModel
import receiptviewmodels.SingleReceiptViewModel

import remoteconfig.RemoteConfigRepository

import screens.ScreenSource

class ReceiptDetailFragment : BaseFragment(hideTabBar = false, supportConfig = true) {

    companion object {
        private val hapticPattern = listOf(
            0L to 0,
            300L to 175,
            200L to 0,
            300L to 175
        )

        /**
         * Builds the fragment with the receipts, the index to show and the post-scan flag, under
         * keys that match the args fields read elsewhere in this fragment. When receipts is empty,
         * arguments are left unset entirely.
         */
        fun newInstance(receipts: Array<RewardReceipt>, multiReceiptsIndex: Int, isPostPhysicalScan: Boolean): ReceiptDetailFragment =
            ReceiptDetailFragment().apply {
                if (receipts.isNotEmpty()) {
                    arguments = bundleOf(
                        "receipts" to receipts,
                        "multiReceiptsIndex" to multiReceiptsIndex,
                        "isPostPhysicalScan" to isPostPhysicalScan
                    )
                }
            }
    }

    /**
     * Navigation arguments: the receipts array, the index of the receipt this screen shows, and
     * whether it follows a physical scan.
     */
    private val args: ReceiptDetailFragmentArgs by navArgs()

    /**
     * Koin returns one instance per activity_tab navigation graph, so invalidate() here reaches
     * every screen holding that graph's instance.
     */
    private val activityTabNavViewModel: ActivityTabNavViewModel by koinNavGraphViewModel(R.id.activity_tab)

    /**
     * Built lazily, on first access in onCreateView, from the receipt at args.multiReceiptsIndex.
     * An index at or past the shared list's size posts both an analytics event and an
     * ExceptionEvent, then falls back to receipt 0. For example, index 3 with 2 receipts posts
     * both events and shows the first receipt. onCreateView casts the result to both receipt view
     * model types.
     */
    override val fragmentViewModel: FragmentViewModel by viewModel {
        val index = if (args.multiReceiptsIndex < sharedViewModel.receipts.size) {
            args.multiReceiptsIndex
        } else {
            EventBus.getDefault()
                .post(AnalyticsEvent("receipt_details_iiob", mapOf("index" to args.multiReceiptsIndex, "receipts" to sharedViewModel.receipts.size)))
            val ex = IndexOutOfBoundsException("Receipt Details IOOB, index: ${args.multiReceiptsIndex} receipts: ${sharedViewModel.receipts.size}")
            EventBus.getDefault()
                .post(ExceptionEvent(ex))
            0
        }
        parametersOf(sharedViewModel.getReceipt(index), args, false, ScreenSource.RECEIPT_DETAIL)
    }
    private val appStateProvider: AppStateProvider by inject()
    private val receiptLoader: ReceiptLoader by inject()
    private val remoteConfig: RemoteConfigRepository by inject()
    private val celebrationManager: CelebrationManager by inject()
    private val imageLoader: CelebrationImageLoader by inject()
    private val hapticHelper: HapticHelper by inject()
    private val soundPlayer: SoundPlayer by inject()
    private val popOverController: PopOverController by inject()

    /**
     * Holds the multi-receipt or single-receipt binding, chosen by hasMultipleReceipts. Most
     * helpers cast it with as?, so a call made against the other layout simply does nothing.
     */
    private var binding: ViewDataBinding? = null
    /**
     * Set in onCreateView by casting fragmentViewModel; a failed cast leaves it null, and the
     * methods that read it return early.
     */
    private var singleReceiptViewModel: SingleReceiptViewModel? = null
    private var multiReceiptViewModel: MultiReceiptViewModel? = null

    /**
     * Accumulated downward scroll in pixels, never below 0; adjustHeaderForScroll turns it into
     * the header scale.
     */
    private var scrollOffset = 0
    /**
     * Starts positive, so a small first upward scroll is treated by isScrollBeyondThreshold as a
     * reversal of direction.
     */
    private var lastScrollDy = 1 // To track the last non-zero dy
    /**
     * Full-size points text in sp, since the textSize setter takes scaled pixels; scrolling scales
     * it down to half at most.
     */
    private val baseTextSize = 34f

    /**
     * Set by animatePointTally so that onDestroyView can detach its listeners.
     */
    private var pointsAnimator: ValueAnimator? = null
    /**
     * Runs completeTally after the remote-config delay; onReceiptCelebrationReceivedWebSocketEvent
     * cancels it when a celebration event arrives first.
     */
    private var celebrationTimeoutJob: Job? = null

    /**
     * Plays the view model's full-screen celebration and returns at once when there is none. In
     * both layouts the base and top animation views are shown, added as observers of the view
     * lifecycle, and started from scratch, and confetti bursts when the base animation starts.
     * Tapping the cancel target stops both animations and hides the effects as a single-point end.
     * When either animation finishes, the effects are hidden the same way; when they pause, the
     * effects fade out instead. In the multi layout the points header (topView) is hidden first,
     * and updateCelebrationViews shows it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private fun doFullScreenAnimation() {
        val celebration = fragmentViewModel.fullScreenCelebration() ?: return
        val isMultiReceipt = sharedViewModel.isMultiReceiptMode()

        if (isMultiReceipt) {
            (requireBinding() as? FragmentMultiReceiptsViewerBinding)?.apply {
                topView.visibility = View.GONE
                cancelLayout.setOnClickListener {
                    baseAnimView.stopAnimation()
                    topAnimView.stopAnimation()
                    updateCelebrationViews(true)
                    EventBus.getDefault().post(AnalyticsEvent("celebrate_canceled"))
                }
                baseAnimView.visibility = View.VISIBLE
                topAnimView.visibility = View.VISIBLE
                cancelLayout.visibility = View.VISIBLE

                baseAnimView.apply {
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    animateAnimation(
                        animationResource = celebration.baseAnimation(),
                        forceRemakeAnimation = true
                    )
                    onAnimationStart {
                        (requireBinding() as? FragmentMultiReceiptsViewerBinding)?.flConfettiLayer?.let {
                            ViewAnimations.burstConfetti(it, ViewAnimations.Intensity.Medium)
                        }
                    }
                    onAnimationFinished { updateCelebrationViews(true) }
                    onAnimationsPaused { updateCelebrationViews() }
                }
                topAnimView.apply {
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    animateAnimation(
                        animationResource = celebration.topAnimation(),
                        forceRemakeAnimation = true
                    )
                    onAnimationFinished { updateCelebrationViews(true) }
                    onAnimationsPaused { updateCelebrationViews() }
                }
            }
        } else {
            (requireBinding() as? FragmentSingleReceiptDetailBinding)?.apply {
                // In the single layout, the confetti layer itself is the tap target for
                // cancelling.
                flConfettiLayer.setOnClickListener {
                    baseAnimView.stopAnimation()
                    topAnimView.stopAnimation()
                    updateCelebrationViews(true)
                    EventBus.getDefault().post(AnalyticsEvent("celebrate_canceled"))
                }
                baseAnimView.visibility = View.VISIBLE
                topAnimView.visibility = View.VISIBLE
                baseAnimView.apply {
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    animateAnimation(
                        animationResource = celebration.baseAnimation(),
                        forceRemakeAnimation = true
                    )
                    onAnimationStart {
                        // hide the points text while the confetti plays
                        this@ReceiptDetailFragment.view?.findViewById<TextView>(R.id.tv_points_earned)?.visibility = View.GONE
                        // Found through the fragment's view by id rather than through the binding,
                        // so nothing happens once the view is gone.
                        this@ReceiptDetailFragment.view?.findViewById<FrameLayout>(R.id.fl_confetti_layer)?.let {
                            ViewAnimations.burstConfetti(it, ViewAnimations.Intensity.Medium)
                        }
                    }
                    onAnimationFinished { updateCelebrationViews(true) }
                    onAnimationsPaused { updateCelebrationViews() }
                }
                topAnimView.apply {
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    animateAnimation(
                        animationResource = celebration.topAnimation(),
                        forceRemakeAnimation = true
                    )
                    onAnimationFinished { updateCelebrationViews(true) }
                    onAnimationsPaused { updateCelebrationViews() }
                }
            }
        }
    }

    /**
     * Feeds the view pager from the multi-receipt view model, which supplies both the page count
     * and each page's fragment. The adapter is owned by this fragment, so the pages are child
     * fragments. The page-change callback receives the view model and this binding. Does nothing
     * when the view model is not the multi type.
     */
    private fun initMultiReceiptView() {
        multiReceiptViewModel?.let { viewModel ->
            (requireBinding() as FragmentMultiReceiptsViewerBinding).apply {
                rvReceiptViewPager.adapter = object: FragmentStateAdapter(this@ReceiptDetailFragment) {
                    override fun getItemCount(): Int = viewModel.receiptCount()
                    override fun createFragment(position: Int): Fragment = viewModel.receiptFragment(position)
                }
                rvReceiptViewPager.registerOnPageChangeCallback(MultiRecPageChangeCallback(viewModel, this@apply))
            }
        }
    }

    /**
     * Sets up the single layout in one of two modes, chosen by isReceiptFinished. A finished
     * receipt gets the sticky list, the post-scan button, the shrinking header and possibly the
     * tally celebration. An unfinished one gets the plain list, plus loading and error dialogs
     * driven by loadingState.
     */
    private fun initSingleReceiptView() {
        singleReceiptViewModel?.let { viewModel ->
            val binding = requireBinding() as FragmentSingleReceiptDetailBinding

            // The options menu is added only when the shared view model allows it for this
            // receipt's checked index.
            if (sharedViewModel.shouldShowMenu(getSafeReceiptIndex())) {
                inflateMenu(R.menu.receipt_detail_menu)
            }

            // A receipt shown in multi-receipt mode hides the action bar; a standalone receipt
            // shows it.
            if (sharedViewModel.isMultiReceiptMode()) {
                hideActionBar()
            } else { showActionBar() }

            if (viewModel.isReceiptFinished()) {
                viewModel.onReceiptFinished()
                setReceiptFinishedVisibility(true)
                val adapter = ReceiptListAdapter(viewLifecycleOwner)
                // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the
                // adapter has items, so a restored screen keeps its place while the list is still
                // loading.
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                binding.rvReceipt.layoutManager = FetchStickyLayoutManager(context, adapter)
                binding.rvReceipt.adapter = adapter

                viewModel.listItems().observe(viewLifecycleOwner) { adapter.submitList(it) }
                // After a physical scan, receipts are reloaded with a spinner off the main thread,
                // and the button is set up back on the main thread only once that reload returns.
                // onPostScanLoad runs right away, without waiting for the reload.
                if (args.isPostPhysicalScan) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        receiptLoader.loadReceipts(originalOnly = false, showSpinner = true)
                        withContext(Dispatchers.Main) {
                            setupPostScanButton(viewModel = viewModel, button = binding.btnPostScanAction)
                        }
                    }
                    viewModel.onPostScanLoad()
                } else {
                    setupPostScanButton(viewModel = viewModel, button = binding.btnPostScanAction)
                }
                binding.rvReceipt.addBottomShadow()
                // While the post-scan button is shown, it fades out over 100 ms when the list
                // starts moving and fades back in once scrolling goes idle.
                binding.rvReceipt.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (!viewModel.isPostScanActionHidden()) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.btnPostScanAction.animate().alpha(1f).setDuration(100).start()
                            } else {
                                binding.btnPostScanAction.animate().alpha(0f).setDuration(100).start()
                            }
                        }
                    }

                    // Every scroll delta, in either direction, goes into the header shrink
                    // calculation.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        adjustHeaderForScroll(dy)
                    }
                })

                binding.cancelLayout.setOnClickListener { viewModel.onReceiptHeaderClicked() }

                // The tally celebration is armed only for the first receipt, only while the shared
                // tally flag is unset, and only when no celebration is running. It waits until
                // related receipts' points are loaded, then calls doCelebration and sets the flag
                // that completeTally and the manager's checks read.
                if (getSafeReceiptIndex() == 0 && !sharedViewModel.isTallyComplete() && !celebrationManager.isCelebrating()) {
                    viewModel.isRelatedReceiptPointsLoaded().observe(viewLifecycleOwner) { isRelatedReceiptPointsLoaded ->
                        if (isRelatedReceiptPointsLoaded) {
                            doCelebration()
                            sharedViewModel.setTallyComplete(true)
                        }
                    }
                }
            } else {
                // An unfinished receipt shows the plain list; the points header appears only while
                // the view model reports processing.
                setReceiptFinishedVisibility(false)
                if (viewModel.isProcessing()) showPointsTallyView()
                binding.rvUnfinishedReceipt.addBottomShadow()
                val adapter = FetchListAdapter(viewLifecycleOwner)
                binding.rvUnfinishedReceipt.adapter = adapter

                viewModel.listItems().observe(viewLifecycleOwner) { adapter.submitList(it) }
                // LOADING shows a blocking dialog with a localized message. SUCCESS and any other
                // state hide it. NO_RECEIPT_FOUND hides it and shows an error dialog. Both dialogs
                // are skipped when there is no context.
                viewModel.loadingState().observe(viewLifecycleOwner) { state ->
                    when (state) {
                        ReceiptLoadingState.LOADING -> {
                            context?.let {
                                DialogUtils.showLoading(it, fragmentViewModel.getString("receipt_details_loading_original"))
                            }
                        }
                        ReceiptLoadingState.SUCCESS -> DialogUtils.hideLoading()
                        ReceiptLoadingState.NO_RECEIPT_FOUND -> {
                            context?.let {
                                DialogUtils.hideLoading()
                                DialogUtils.showErrorDialog(
                                    it,
                                    fragmentViewModel.getString("error"),
                                    fragmentViewModel.getString("receipt_details_loading_original_failed")
                                )
                            }
                        }
                        else -> DialogUtils.hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Shrinks the points text, its padding, the point icon and the store logo linearly as
     * scrollOffset grows, down to half size. The scale is (600 - offset) / 600, clamped to 0.5..1:
     * offset 0 gives 1.0 (34 sp), 150 gives 0.75 (25.5 sp), and 300 or more gives 0.5 (17 sp).
     * Sizes are recomputed from the dimension resources on every call, so the scaling never
     * compounds. Returns early when there is no view or no single-receipt view model.
     */
    fun adjustHeaderForScroll(dy: Int) {
        val view = view ?: return
        singleReceiptViewModel ?: return
        val binding = requireBinding() as FragmentSingleReceiptDetailBinding
        val resources = view.context.resources
        val originalHorizontalPadding = resources.getDimensionPixelSize(R.dimen.default_spacing_xlarge)
        val logoSize = resources.getDimensionPixelSize(R.dimen.store_logo_height)
        val iconSize = resources.getDimensionPixelSize(R.dimen.receipt_header_point_icon_size)
        val iconMarginEnd = resources.getDimensionPixelSize(R.dimen.default_spacing_xsmall)

        // Adjust scroll offset
        onScrolledBy(dy = dy)

        // Calculate the new size based on the scroll offset
        val maxShrinkDistance = 600f
        val scale = ((maxShrinkDistance - scrollOffset) / maxShrinkDistance).coerceIn(0.5f, 1f)

        // Adjust text size, padding, and logo size
        binding.tvPointsEarned.textSize = baseTextSize * scale
        val scaledPadding = (originalHorizontalPadding * scale).roundToInt()
        // The xlarge spacing becomes the top and bottom padding; left and right padding are set to
        // 0.
        binding.tvPointsEarned.setPadding(0, scaledPadding, 0, scaledPadding)
        binding.ivPointIcon.layoutParams.height = (iconSize * scale).roundToInt()
        // Only the end margin is scaled, and only when the icon's params carry margins; the other
        // margins keep their current values.
        val iconParams = binding.ivPointIcon.layoutParams as? ViewGroup.MarginLayoutParams
        iconParams?.setMargins(
            iconParams.leftMargin,
            iconParams.topMargin,
            (iconMarginEnd * scale).roundToInt(),
            iconParams.bottomMargin
        )
        binding.ivStoreLogo.layoutParams.height = (logoSize * scale).roundToInt()
    }

    /**
     * Makes the points header visible and returns the single-receipt binding, or returns null in
     * the multi layout.
     */
    fun showPointsTallyView(): FragmentSingleReceiptDetailBinding? {
        (requireBinding() as? FragmentSingleReceiptDetailBinding)?.apply {
            topView.visibility = View.VISIBLE
            return this
        }
        return null
    }

    /**
     * Shows either the unfinished list or the finished container, never both, and returns the
     * binding, or null in the multi layout.
     */
    fun setReceiptFinishedVisibility(isReceiptFinished: Boolean): FragmentSingleReceiptDetailBinding? {
        (requireBinding() as? FragmentSingleReceiptDetailBinding)?.apply {
            if (isReceiptFinished) {
                rvUnfinishedReceipt.visibility = View.GONE
                finishedContainer.visibility = View.VISIBLE
            } else {
                rvUnfinishedReceipt.visibility = View.VISIBLE
                finishedContainer.visibility = View.GONE
            }
            return this
        }
        return null
    }


    /**
     * Counts the displayed points from displayedPoints to totalPoints over 250 ms per tally step,
     * writing each frame's value back to the view model; for example, 4 steps run for 1000 ms. The
     * end listener receives the fragment, and the animator is stored for cancelPointsAnimator.
     * Nothing runs without a single-receipt view model.
     */
    private fun animatePointTally(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = singleReceiptViewModel ?: return@launch
            val duration = viewModel.tallyStepCount() * 250L
            val startValue = viewModel.displayedPoints()
            val endValue = viewModel.totalPoints()

            val animator = ValueAnimator.ofInt(startValue, endValue).apply {
                this.duration = duration
                addUpdateListener { animator -> (animator.animatedValue as? Int)?.let { viewModel.setDisplayedPoints(it) } }
                addListener(FragmentAnimatorEndListener(this@ReceiptDetailFragment))
                start()
            }
            setPointsAnimator(animator)
        }
    }

    /**
     * After a 300 ms pause, notifies the view model, starts the count-up and plays the inflate
     * animation on the points text, with an end listener bound to this binding. The count-up is
     * launched as its own coroutine and is not awaited. A view must exist, because
     * viewLifecycleOwner is read immediately; the coroutine is cancelled when the view is
     * destroyed.
     */
    fun burstAndCountUp(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            singleReceiptViewModel?.onPointsAnimationStart()
            animatePointTally()
            (requireBinding() as? FragmentSingleReceiptDetailBinding)?.let { binding ->
                ViewAnimations.animate(
                    binding.tvPointsEarned,
                    R.anim.inflate_from_center,
                    true,
                    BurstAnimationEndListener(this@ReceiptDetailFragment, binding)
                )
            }
        }
    }

    /**
     * Detaches every listener from the stored animator, so its frames and end callback no longer
     * reach the view model or the fragment.
     */
    fun cancelPointsAnimator() {
        pointsAnimator?.removeAllListeners()
    }

    /**
     * Picks the points effect from the amount earned. The small range inflates the text and the
     * medium range counts up. Any amount outside both ranges gets the full-screen celebration when
     * celebrations are enabled and one exists, and otherwise counts up. onPointsAnimationStart
     * runs after whichever path was chosen.
     */
    private fun choosePointsPath() {
        singleReceiptViewModel?.apply {
            val points = pointsEarned()
            when {
                points in SingleReceiptViewModel.smallPointsRange -> animatePointsEarnedText()
                points in SingleReceiptViewModel.mediumPointsRange -> animatePointTally()
                sharedViewModel.isCelebrationEnabled() && hasFullScreenCelebration() -> doFullScreenAnimation()
                else -> animatePointTally()
            }

            onPointsAnimationStart()
        }
    }

    /**
     * Plays the inflate animation on the points text with a listener holding the binding and the
     * view model. Skipped when there is no single-receipt view model, or when the binding is
     * missing or is the multi layout.
     */
    fun animatePointsEarnedText() {
        val viewModel = singleReceiptViewModel ?: return
        val binding = binding as? FragmentSingleReceiptDetailBinding ?: return
        ViewAnimations.animate(
            binding.tvPointsEarned,
            R.anim.inflate_from_center,
            true,
            PointsEarnedAnimationListener(binding, viewModel)
        )
    }

    /**
     * The isSinglePoint flag goes only to the manager; the views are always hidden through the
     * fade path before the count-up starts.
     */
    private fun showCelebration(isSinglePoint: Boolean, celebration: Celebration) {
        celebrationManager.onCelebrationEnded(isSinglePoint, singleReceiptViewModel?.receiptId(), celebration)
        updateCelebrationViews()
        burstAndCountUp()
    }

    /**
     * After 500 ms, posts a full-screen overlay whose animation depends on the current app state,
     * using the same haptic pairs as hapticPattern, then chooses the points effect. Returns early
     * when there is no single-receipt view model.
     */
    fun doCelebration(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            val viewModel = singleReceiptViewModel ?: return@launch
            delay(500)
            EventBus.getDefault().post(
                CelebrationOverlayEvent(
                    CelebrationEffects.fullScreen().withAnimation(
                        viewModel.celebrationAnimation(appStateProvider.currentState()),
                        hapticFeedback = FetchHapticFeedback(0L to 0, 300L to 175, 200L to 0, 300L to 175)
                    )
                )
            )
            choosePointsPath()
        }
    }


    /**
     * Arms the timeout only when a celebration is already running, celebrations are enabled and
     * this is a finished single receipt. The delay is read from remote config inside the coroutine
     * and treated as milliseconds; when it ends, completeTally runs.
     */
    fun startCelebrationTimeout() {
        if (celebrationManager.isCelebrating() && sharedViewModel.isCelebrationEnabled() && singleReceiptViewModel?.isReceiptFinished() == true) {
            celebrationTimeoutJob =
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val timeoutMs = ReceiptCelebrationTimeout.fetchValue()
                    delay(timeoutMs.milliseconds)
                    completeTally()
                }
        }
    }

    /**
     * Applies the same bounds check as the view model factory: an index at or past the receipt
     * count posts an ExceptionEvent and yields 0. For example, index 2 with 2 receipts yields 0.
     */
    fun getSafeReceiptIndex(): Int {
        return if (args.multiReceiptsIndex < sharedViewModel.receipts.size) {
            args.multiReceiptsIndex
        } else {
            EventBus.getDefault().post(ExceptionEvent(IndexOutOfBoundsException("Receipt Details IOOB, index: ${args.multiReceiptsIndex} receipts: ${sharedViewModel.receipts.size}")))
            0
        }
    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered when it does;
     * no thread mode is given, so it is delivered on the posting thread. Plays the points sound,
     * starts the count-up, then removes the sticky event so it is not delivered again.
     */
    @Subscribe(sticky = true)
    fun animateDailyRewardPointsOnTally(@Suppress("UNUSED_PARAMETER") event: DailyRewardTallyEvent) {
        soundPlayer.playSound(soundKey = "points_sound_key", soundResId = R.raw.fetch_mobile_mix, forcePlay = true)
        burstAndCountUp()
        EventBus.getDefault().removeStickyEvent(DailyRewardTallyEvent::class.java)
    }

    /**
     * Ends the celebration visuals. In the multi layout, shows the points header again, fades out
     * both animation views and the confetti, and hides the cancel target. In the single layout,
     * hides the cancel background, then hides the effects at once when isSinglePoint is set or
     * fades them otherwise. While the manager still reports a celebration, the top view is cleared
     * and hidden in any case. Does nothing without a binding.
     */
    private fun updateCelebrationViews(isSinglePoint: Boolean = false) {
        if (sharedViewModel.isMultiReceiptMode()) {
            (binding as? FragmentMultiReceiptsViewerBinding)?.apply {
                topView.visibility = View.VISIBLE
                ViewAnimations.fadeOut(baseAnimView)
                ViewAnimations.fadeOut(topAnimView)
                ViewAnimations.fadeOut(flConfettiLayer)
                cancelLayout.visibility = View.GONE
            }
        } else {
            (binding as? FragmentSingleReceiptDetailBinding)?.apply {
                ivAnimationCancelBg.visibility = View.GONE
                if (isSinglePoint) {
                    baseAnimView.visibility = View.GONE
                    topAnimView.visibility = View.GONE
                    flConfettiLayer.visibility = View.GONE
                } else {
                    ViewAnimations.fadeOut(baseAnimView)
                    ViewAnimations.fadeOut(topAnimView)
                    ViewAnimations.fadeOut(flConfettiLayer)
                }
                if (celebrationManager.isCelebrating()) {
                    topAnimView.clearAnimation()
                    topAnimView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each delta is pushed out to at least 3 in its own sign, so the pair sums to 0 only when the
     * two deltas have opposite signs and both are within 3. dy -2 after 1 gives -3 + 3 = 0, so it
     * returns false; dy 5 after 1 gives 8, true; dy -4 after 2 gives -4 + 3 = -1, true.
     */
    fun isScrollBeyondThreshold(dy: Int): Boolean {
        val normalizedDy = if(dy > 0) dy.coerceAtLeast(3) else dy.coerceAtMost(-3)
        val normalizedLastDy = if(lastScrollDy > 0) lastScrollDy.coerceAtLeast(3) else lastScrollDy.coerceAtMost(-3)

        // Check if the sum of the normalized dy and last normalized dy isn't 0
        return (normalizedDy + normalizedLastDy) != 0
    }

    /**
     * Selects the activity tab only when the fragment is attached and the current destination is
     * that tab; otherwise it clears the selection with null. isAdded is checked first, so
     * findNavController is not reached on a detached fragment.
     */
    fun updateActivityTab() {
        val tab = if (isAdded && findNavController().isCurrentDestination(MainTab.ACTIVITY_TAB.destinationId))
            MainTab.ACTIVITY_TAB
        else
            null
        sharedViewModel.setSelectedTab(tab)
    }

    /**
     * Zero deltas are ignored completely, including for direction tracking. An accepted delta
     * moves scrollOffset, clamped at 0; for example, offset 10 with dy -25 becomes 0. lastScrollDy
     * is updated even when isScrollBeyondThreshold rejects the delta.
     */
    fun onScrolledBy(dy: Int) {
        DebugLogger.log("dy: $dy, lastDy: $lastScrollDy")

        if (dy != 0) {
            if (isScrollBeyondThreshold(dy)) {
                scrollOffset = (scrollOffset + dy).coerceAtLeast(0)
            }
            lastScrollDy = dy
        }
    }

    /**
     * The view models are cast first, because startCelebrationTimeout and the bindings read them.
     * This first access to fragmentViewModel also creates sharedViewModel. Only the single layout
     * routes back presses to the view model, through a callback tied to the view lifecycle so it
     * is removed with the view. The lifecycle owner lets the binding's LiveData expressions
     * update.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DialogUtils.setLightStatusBar(activity, true)

        singleReceiptViewModel = fragmentViewModel as? SingleReceiptViewModel
        multiReceiptViewModel = fragmentViewModel as? MultiReceiptViewModel

        startCelebrationTimeout()

        if (hasMultipleReceipts()) {
            binding = (DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_multi_receipts_viewer, container, false) as? FragmentMultiReceiptsViewerBinding)?.apply {
                setViewModel(multiReceiptViewModel)
            }
        } else {
            binding = (DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_single_receipt_detail, container, false) as? FragmentSingleReceiptDetailBinding)?.apply {
                setViewModel(singleReceiptViewModel)
            }

            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                fragmentViewModel.onBackPressed()
            }
        }

        requireBinding().lifecycleOwner = viewLifecycleOwner
        return requireBinding().root
    }

    /**
     * After this, requireBinding throws, while the helpers that cast the nullable binding become
     * no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelPointsAnimator()
        binding = null
    }

    /**
     * Only the single-receipt screen navigates to trip editing; it passes all receipts, the
     * event's trip info and the checked index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToEditTripInfoEvent(event: GoToEditTripInfoEvent) {
        if (!hasMultipleReceipts())
            EventBus.getDefault().post(NavigationEvent(ReceiptDetailFragmentDirections.actionReceiptDetailToEditTripInfo(sharedViewModel.receipts, event.tripInfo, getSafeReceiptIndex())))
    }

    /**
     * Confirms the not-duplicate mark with a dialog whose OK button refreshes the selected tab.
     * Ignored in multi mode or when there is no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarkAsNotDuplicateEvent(event: MarkAsNotDuplicateEvent) {
            if (!hasMultipleReceipts() && binding != null) {
                AlertDialog.Builder(context)
                    .setTitle(fragmentViewModel.getString("not_duplicate_dialog_title"))
                    .setMessage(fragmentViewModel.getString("not_duplicate_dialog_message"))
                    .setPositiveButton(fragmentViewModel.getString("fetch_ok")) { dialog, _ ->
                        updateActivityTab()
                        dialog.cancel()
                    }
                    .show()
            }
    }

    /**
     * The view-receipt action posts an event with the args' receipts, the post-scan flag and the
     * checked index, and consumes the click; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.receipt_view_action)
            EventBus.getDefault().post(
                ViewReceiptImageEvent(
                    args.receipts,
                    args.isPostPhysicalScan,
                    getSafeReceiptIndex()
                )
            )
        else return super.onOptionsItemSelected(item)
        return true
    }

    /**
     * Hides the overlay. If a celebration is still running, ends it as a single-point finish: the
     * end is reported, the effects are hidden, the count-up starts, and haptics and sound stop.
     * Then marks the screen inactive and hides the popover.
     */
    override fun onPause() {
        super.onPause()
        (requireBinding() as? FragmentSingleReceiptDetailBinding)?.celebrationOverlay?.visibility = View.GONE
        if (celebrationManager.isCelebrating()) celebrationManager.currentCelebration()?.also { celebration ->
            showCelebration(isSinglePoint = true, celebration = celebration)
            hapticHelper.stop()
            soundPlayer.stop()
        }
        singleReceiptViewModel?.setScreenActive(false)
        (requireBinding() as? FragmentSingleReceiptDetailBinding)?.apply {
            popOverController.hide(drPopover.avPopover)
        }
    }

    /**
     * Sticky and delivered on the main thread. It first cancels the timeout job and the manager's
     * pending work, so that timeout cannot also run completeTally. If the manager approves for
     * this receipt: with no matching celebration, or with the "confetti" key, it plays the sound
     * and counts up; any other key plays the animated overlay, which ends in showCelebration. The
     * seen mark is launched without waiting. The tally flag is set only when the manager approved.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiptCelebrationReceivedWebSocketEvent(event: ReceiptCelebrationReceivedWebSocketEvent) {
        val receipt = event.receiptId
        val celebrationId = event.celebrationId

        celebrationTimeoutJob?.cancel()
        celebrationManager.cancelPending()

        if (celebrationManager.shouldCelebrate(
                sharedViewModel.isCelebrationEnabled(),
                sharedViewModel.isTallyComplete(),
                receipt,
                singleReceiptViewModel?.receiptId()
            )
        ) {
            val celebration = celebrationManager.findCelebration(celebrationId, singleReceiptViewModel?.receiptId(), event.receiptType)

            // check if there is a celebration, if we don't find one just count up the points.
            if (celebration == null) {
                burstAndCountUp()
                soundPlayer.playSound(soundKey = "points_sound_key", soundResId = R.raw.fetch_mobile_mix, forcePlay = true)
            } else {
                lifecycleScope.launch { celebrationManager.markCelebrationSeen(celebration, singleReceiptViewModel?.receiptId()) }
                when (celebration.animationKey) {
                    "confetti" -> {
                        soundPlayer.playSound(soundKey = "points_sound_key", soundResId = R.raw.fetch_mobile_mix, forcePlay = true)
                        burstAndCountUp()
                    }
                    else -> {
                        showCelebrationAnimation(celebration = celebration)
                    }
                }
            }
            sharedViewModel.setTallyComplete(true)
        }
    }

    /**
     * Callbacks are set before loading. Start reports to the manager, hides the points text, plays
     * haptics, and shows a replay target only if the celebration sound played. Finishing or
     * pausing ends the celebration through showCelebration. If the image loads, the animation view
     * is shown over hidden points; otherwise the points stay visible and the view is hidden.
     */
    fun showCelebrationAnimation(celebration: Celebration) {
        (requireBinding() as? FragmentSingleReceiptDetailBinding)?.run {
            topAnimView.run {
                viewLifecycleOwner.lifecycle.addObserver(this)
                onAnimationFinished { showCelebration(isSinglePoint = true, celebration = celebration) }
                onAnimationsPaused { showCelebration(isSinglePoint = false, celebration = celebration) }
                onAnimationStart {
                    celebrationManager.onCelebrationStarted(singleReceiptViewModel?.receiptId(), celebration)
                    tvPointsEarned.visibility = View.INVISIBLE
                    isClickable = true
                    isFocusable = true
                    celebration.hapticFeedback?.let { hapticHelper.play(it) }
                    if (soundPlayer.playCelebrationSound(celebration.animationKey, celebrationManager.isSoundEnabled().value, true)) {
                        ivAnimationCancelBg.visibility = View.VISIBLE
                        ivAnimationCancelBg.setOnClickListener {
                            celebrationManager.stopCelebration()
                            celebrationManager.replayCelebration(singleReceiptViewModel?.receiptId(), celebration)
                        }
                    } else {
                        ivAnimationCancelBg.visibility = View.GONE
                    }
                }
                if (imageLoader.load(celebration.animationKey, this)) {
                    visibility = View.VISIBLE
                    tvPointsEarned.visibility = View.INVISIBLE
                } else {
                    tvPointsEarned.visibility = View.VISIBLE
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Pending manager work is cancelled even when the tally is already complete. Otherwise the
     * manager is told, and the flag is set before the count-up so later triggers see it; then the
     * points sound plays.
     */
    private fun completeTally() {
        celebrationManager.cancelPending()
        if (sharedViewModel.isTallyComplete()) {
            return
        }

        celebrationManager.onTallyComplete(singleReceiptViewModel?.receiptId())
        sharedViewModel.setTallyComplete(true)
        burstAndCountUp()
        soundPlayer.playSound(soundKey = "points_sound_key", soundResId = R.raw.fetch_mobile_mix, forcePlay = true)
    }

    override fun onResume() {
        super.onResume()
        singleReceiptViewModel?.onScreenResumed()
    }

    /**
     * Announces the new view on the event bus before wiring the layout that onCreateView inflated,
     * chosen by the same receipt-count test.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().post(ReceiptDetailViewCreatedEvent())
        if (hasMultipleReceipts())
            initMultiReceiptView()
        else
            initSingleReceiptView()
    }

    /**
     * Logs the navigation to analytics and the crash log, then opens the event's receipt as its
     * original in a new receipt screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewOriginalReceiptEvent(event: ViewOriginalReceiptEvent) {
        EventBus.getDefault().post(AnalyticsEvent("receipt_details_nav", mapOf("source" to "view_original", "size" to 1)))
        CrashLogger.getInstance().log("Receipt Details nav from ViewOriginal flow")
        EventBus.getDefault().post(OpenReceiptEvent(receipts = listOf(event.receipt), isViewOriginal = true))
    }

    /**
     * Shows and wires the button only when the view model doesn't hide the action; otherwise its
     * visibility stays as the layout set it.
     */
    private fun setupPostScanButton(viewModel: SingleReceiptViewModel, button: Button) {
        if (!viewModel.isPostScanActionHidden()) {
            button.run {
                visibility = View.VISIBLE
                text = viewModel.postScanActionText()
                setOnClickListener { viewModel.onPostScanActionClicked() }
            }
        }
    }

    /**
     * Decides the layout from the args' receipt count; one receipt, or none, uses the single
     * layout.
     */
    fun hasMultipleReceipts(): Boolean = args.receipts.size > 1

    /**
     * Hides the popover and its container; does nothing in the multi layout or without a binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hidePopOverLayout(@Suppress("UNUSED_PARAMETER") event: HidePopOverEvent) {
        (binding as? FragmentSingleReceiptDetailBinding)?.apply {
            popOverController.hide(drPopover.avPopover)
            drPopover.clDrPopover.visibility = View.GONE
        }
    }

    /**
     * Shows the popover on the main thread in the view lifecycle scope, with a callback holding
     * this fragment. requireBinding throws when there is no view; in the multi layout the cast
     * fails and the coroutine returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun beginPopOverSequence(event: BeginPopOverEvent): Job {
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val binding = requireBinding() as? FragmentSingleReceiptDetailBinding ?: return@launch
            popOverController.show(event, binding, PopOverCallback(this@ReceiptDetailFragment))
        }
    }

    /**
     * No thread mode is given, so it runs on the posting thread and invalidates the instance
     * shared across the activity_tab graph.
     */
    @Subscribe
    fun invalidateActivityTabNavViewModel(@Suppress("UNUSED_PARAMETER") event: InvalidateActivityTabEvent) {
        activityTabNavViewModel.invalidate()
    }

    /**
     * Reads the timeout as an int; startCelebrationTimeout treats it as milliseconds.
     */
    private suspend fun ReceiptCelebrationTimeout.fetchValue(): Int = remoteConfig.getInt(this)

    /**
     * Throws NullPointerException before onCreateView sets the binding and after onDestroyView
     * clears it.
     */
    private fun requireBinding() = binding!!

    fun setPointsAnimator(pointsAnimator: ValueAnimator) {
        this.pointsAnimator = pointsAnimator
    }

    /**
     * One instance for the whole receipt_details graph, built from the receipts and the post-scan
     * flag, so every fragment in that graph shares the receipt list and the tally flag. It is
     * lazy, so the fragmentViewModel factory above can read it despite being declared earlier.
     */
    private val sharedViewModel: SharedReceiptViewModel by koinNavGraphViewModel(R.id.receipt_details) {
        parametersOf(args.receipts, args.isPostPhysicalScan)
    }
}

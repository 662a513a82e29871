/*
 * Runs the daily reward spinner screen. It shows the reward tiles in a list, plays a loading
 * animation while the view model starts the game, and then reveals the active tile. The list
 * observer records the active tile and hooks a TileUpdateListener onto the animation view. The
 * scroll listener waits for the list to go idle, nudges it once, and on the next idle either
 * pulses the tile in place or shows a fullscreen copy, depending on its size. Each reveal also
 * adds a Lottie overlay on the activity. Flags such as shouldAnimateOnIdle, isTileReady and
 * isGameAborted are public and are handed, together with this fragment, to the listener classes;
 * listeners are attached in onResume and detached in onPause, and a sticky abort event tears the
 * screen down.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.base.fragments.FetchListProvider
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import com.lanlevan.lanlevan.databinding.GameFragmentBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import com.lanlevan.lanlevan.hop.R
import com.eldatra.celebrations.data.api.models.Celebration
import coroutines.DispatcherProvider
import delegates.viewBinding
import effects.AnimationController
import effects.DailyRewardCache
import effects.HapticPattern
import effects.HapticRequest
import formatting.FetchDateFormatter
import gamefragment.ExpandedTileAnimatorListener
import gamefragment.FullscreenTileAnimatorListener
import gamefragment.GameFragmentArgs
import gamefragment.GameSpinnerAbortEvent
import gamefragment.HapticsEvent
import gamefragment.OverlayAnimatorListener
import gamefragment.SpinnerFinishedAction
import gamefragment.TileUpdateListener
import gameitems.DailyRewardItem
import gamemodels.AnimationState
import gamemodels.TileSize
import gameviewmodel.DailyRewardViewModel
import java.text.NumberFormat
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import units.dpToPx
import units.pxToDp
import views.applyWindowInsets
import views.hide
import views.tint

class GameFragment : Fragment() {

    private val args: GameFragmentArgs by navArgs()
    val binding: GameFragmentBinding by viewBinding(GameFragmentBinding::bind)
    /**
     * The view model is built with the navigation arguments as its Koin parameters, so each
     * instance is tied to the args this fragment was opened with.
     */
    val viewModel: DailyRewardViewModel by viewModel { parametersOf(args) }
    val rewardCache: DailyRewardCache by inject()
    private val animationController: AnimationController by inject()
    val dispatchers: DispatcherProvider by inject()
    /**
     * Formats reward amounts with grouping in the locale given by FetchDateFormatter, for both the
     * fullscreen and the expanded tile text.
     */
    private val numberFormat = NumberFormat.getNumberInstance(FetchDateFormatter.FETCH_LOCALE)
    var animationView: FetchAnimationView? = null
    /**
     * Chosen once per fragment instance: the nudge distance is 1 to 40 dp converted to pixels, and
     * the direction is -1 or 1. The nudge scrolls by distance times the negated direction, so 12
     * dp with direction 1 scrolls by minus 12 dp worth of pixels.
     */
    private val scrollDistance = (1..40).random().dpToPx()
    private val scrollDirection = listOf(-1, 1).random()
    /**
     * Kept in a field so onPause, onResume and the abort handler detach and reattach this same
     * instance.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Tile of the last active DailyRewardItem seen by the list observer; its id is the view tag
     * searched for when revealing.
     */
    var dailyRewardTile: DailyRewardTile? = null
    var updateListener: ValueAnimator.AnimatorUpdateListener? = null
    var hasPendingCelebration = false
    /**
     * Set after the first handled idle, so the first idle only nudges the list and the following
     * idle reveals the tile.
     */
    var isTileReady = false
    var shouldAnimateOnIdle = false
    var currentAnimator: Animator? = null
    /**
     * System medium animation duration in ms, read in onViewCreated and used as the length of each
     * pulse of the expanded tile.
     */
    private var mediumAnimTime = 0
    /**
     * Set by the abort event. It mutes tick sounds, is passed to the outro sound, and is reset in
     * onPause.
     */
    var isGameAborted: Boolean = false

    /**
     * Mirrors onResume: it detaches the scroll and animation update listeners so they stay quiet
     * while paused, and it clears the abort flag.
     */
    override fun onPause() {
        o_2.y(EventBus.getDefault(), this)
        scrollListener?.let { binding.rvList.removeOnScrollListener(it) }
        animationView?.removeUpdateListener(updateListener)
        isGameAborted = false
        super.onPause()
    }

    override fun onResume() {
        o_2.x(EventBus.getDefault(), this)
        // A value saved under isGameFinished takes precedence; a null handle or a missing key
        // falls back to viewModel.isFinished.
        val isGameFinished = when {
            viewModel.savedStateHandle != null ->  {
                viewModel.savedStateHandle?.get<Boolean>("isGameFinished") ?: viewModel.isFinished
            }
            else -> viewModel.isFinished
        }
        // onGameFinished is called again on every resume for as long as the game counts as
        // finished.
        if (isGameFinished) {
            viewModel.onGameFinished()
        }
        // Reattaches the listeners removed in onPause. Both stay null until onViewCreated and the
        // first list emission create them.
        scrollListener?.let { binding.rvList.addOnScrollListener(it) }
        updateListener?.let { animationView?.addAnimatorUpdateListener(it) }

        super.onResume()
    }

    /**
     * Each time the fragment stops, every cached animation is dropped and the sound manager is
     * released.
     */
    override fun onStop() {
        super.onStop()
        rewardCache.cache.clear()
        viewModel.soundEffectManager.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationView = binding.fetchAnimationView
        val listAdapter = FetchListAdapter(viewLifecycleOwner, null)
        // Loads the tick sound that playHaptics later plays for each haptic event.
        viewModel.soundEffectManager.run { start(R.raw.spinner_tick) }
        mediumAnimTime = resources.getInteger(android.R.integer.config_mediumAnimTime)
        binding.fetchAnimationView.hide()
        // Places the container so that the lowest fully visible tile row lines up with the animation.
        binding.flContainer.applyWindowInsets { v, insets, _, _ ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val heightDp = v.resources.displayMetrics.heightPixels.pxToDp()
            val tileHeightDp = v.resources.getDimension(R.dimen.game_tile_height).toInt().pxToDp()
            val paddingDp = v.resources.getDimension(R.dimen.dimen8).toInt().pxToDp()
            val statusBarHeight = 38
            val minVisibleTileHeight = 20
            val tileTopYPositions = mutableListOf<Int>()
            // Rows are counted upward from the bottom. Example: heightDp 800, tile 100 and padding
            // 8 give topY 662 for row 0 and 122 for row 5. Row 6 gets 14, which fails the check.
            // Because topY shrinks as the index grows, the kept rows form a prefix, so add(index,
            // topY) always appends.
            repeat(10) { index ->
                val topY = heightDp - (tileHeightDp + paddingDp) * index - statusBarHeight - tileHeightDp
                // A row is kept only when its top lies more than minVisibleTileHeight dp below the
                // top of the area.
                if ((topY - minVisibleTileHeight) > 0) {
                    tileTopYPositions.add(index, topY)
                }
            }
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The smallest kept top belongs to the highest fully visible row; in the example,
                // 122 dp is converted to pixels and added to the status bar inset. With no kept
                // rows, the top margin stays unchanged.
                tileTopYPositions.minOrNull()?.let { unlockedTopYPosition ->
                    topMargin = bars.top + unlockedTopYPosition.dpToPx()
                }
                // The bottom margin reserves one tile height, in pixels, on top of the navigation
                // bar inset.
                bottomMargin = bars.bottom + v.resources.getDimension(R.dimen.game_tile_height).toInt()
            }
        }
        binding.rvList.adapter = listAdapter
        scrollListener = object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            // When the list comes to rest, it is nudged once more; the next rest reveals the winning tile.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only on the transition to idle while shouldAnimateOnIdle is set; all other
                // scroll state changes are ignored.
                if (shouldAnimateOnIdle && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isTileReady) {
                        // Cleared first so that later idle events do nothing unless the flag is
                        // set again.
                        shouldAnimateOnIdle = false
                        // If no view carries the tile's tag, or no tile is known, the elvis below
                        // finishes the game directly instead of revealing.
                        val tileView = recyclerView.findViewWithTag<View>(dailyRewardTile?.id)
                        tileView?.let { tile ->
                            dailyRewardTile?.let { reward ->
                                when (reward.size) {
                                    // Medium and larger sizes use the fullscreen tile; every other
                                    // size falls to the enlarged in-place tile below.
                                    TileSize.M, TileSize.L, TileSize.XL, TileSize.XXL, TileSize.GRAND_PRIZE -> {
                                        val view = binding.includeDailyRewardFullscreenTile.cvWrapper
                                        // Cancelling the previous animator keeps a single reveal
                                        // animation in the shared currentAnimator field.
                                        currentAnimator?.cancel()

                                        view.findViewById<ImageView>(R.id.iv_shadow).run {
                                            reward.size.shadowDrawableRes()?.let {
                                                // If the drawable fails to load, the image is left
                                                // empty and the reveal continues.
                                                setImageDrawable(try { ContextCompat.getDrawable(context, it) } catch (e: Exception) { null })
                                            }
                                        }
                                        view.findViewById<ImageView>(R.id.iv_background).run {
                                            reward.size.backgroundDrawableRes()?.let {
                                                setImageDrawable(try { ContextCompat.getDrawable(context, it) } catch (e: Exception) { null })
                                            }
                                        }
                                        view.findViewById<Guideline>(R.id.right_guide_line).setGuidelinePercent(reward.size.rightGuidelinePercent())
                                        view.findViewById<Guideline>(R.id.left_guide_line).setGuidelinePercent(reward.size.leftGuidelinePercent())
                                        view.findViewById<TextView>(R.id.tv_pointLing_text).run {

                                            // XXL shows neither the points icon nor the amount
                                            // text.
                                            if (reward.size == TileSize.XXL) {
                                                visibility = View.GONE
                                            }
                                            val pointLingWidthPx = resources.getDimension(R.dimen.daily_reward_celebration_pointling_size).roundToInt()
                                            this.text = "[POINT_ICON]"
                                            this.tint(R.color.colorPrimary, pointLingWidthPx, R.drawable.ic_icon_points_broken_shadow)
                                        }
                                        view.findViewById<TextView>(R.id.tv_text).run {
                                            if (reward.size == TileSize.XXL) {
                                                visibility = View.GONE
                                            }
                                            val textSize = reward.size.textSizeRes()?.let {
                                                resources.getDimension(it)
                                            }
                                            textSize?.let {
                                                // The grand prize size follows the digit count of
                                                // the amount. For example, 250000 has six digits and
                                                // gets the 6 digit size, and anything above 9999999
                                                // gets the 8 digit size. Other sizes use their
                                                // generic size, and nothing changes when a size has
                                                // no text size resource.
                                                if (reward.size == TileSize.GRAND_PRIZE) {
                                                    val resize = reward.reward.amount.run {
                                                        when {
                                                            this <= 99999 -> R.dimen.daily_reward_celebration_text_size_grand_prize_5_digit
                                                            this <= 999999 -> R.dimen.daily_reward_celebration_text_size_grand_prize_6_digit
                                                            this <= 9999999 -> R.dimen.daily_reward_celebration_text_size_grand_prize_7_digit
                                                            else -> R.dimen.daily_reward_celebration_text_size_grand_prize_8_digit
                                                        }
                                                    }
                                                    setTextSize(
                                                        TypedValue.COMPLEX_UNIT_PX,
                                                        resources.getDimension(resize)
                                                    )
                                                } else {
                                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                                                }
                                            }
                                            // A size without a font resource sets the typeface to
                                            // null.
                                            typeface = reward.size.fontRes()?.let { ResourcesCompat.getFont(context, it) }
                                            text = numberFormat.format(reward.reward.amount)
                                            setPadding(0, resources.getDimension(reward.size.paddingTopRes()).roundToInt(), 0, resources.getDimension(reward.size.paddingBottomRes()).roundToInt())
                                        }
                                        // Start, top and end margins come from the size; the
                                        // bottom margin is always zero.
                                        view.findViewById<ConstraintLayout>(R.id.cl_text_wrapper).let {
                                            val params = it.layoutParams as? ConstraintLayout.LayoutParams
                                            params?.setMargins(
                                                resources.getDimension(reward.size.marginStartRes()).roundToInt(),
                                                resources.getDimension(reward.size.marginTopRes()).roundToInt(),
                                                resources.getDimension(reward.size.marginEndRes()).roundToInt(),
                                                0
                                            )
                                            it.layoutParams = params

                                            // Only the grand prize wrapper is rotated and given
                                            // extra top padding.
                                            if (reward.size == TileSize.GRAND_PRIZE) {
                                                it.rotation = -15.5f
                                                it.setPadding(0, 62.dpToPx(), 0, 0)
                                            }
                                        }
                                        // The list tile is hidden so that only the overlay copy is
                                        // seen while it animates.
                                        tile.alpha = 0f
                                        view.isVisible = true

                                        // Grows from 40% width and 20% height to full size over
                                        // one second with deceleration;
                                        // FullscreenTileAnimatorListener receives this fragment
                                        // for the animation callbacks.
                                        currentAnimator = AnimatorSet().apply {
                                            play(
                                                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.4f, 1.0f).apply {
                                                    repeatCount = 0
                                                }
                                            ).with(
                                                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.2f, 1.0f).apply {
                                                    repeatCount = 0
                                                }
                                            )
                                            duration = 1000
                                            interpolator = DecelerateInterpolator()
                                            addListener(FullscreenTileAnimatorListener(this@GameFragment))
                                            start()
                                        }
                                        // Passing null makes the overlay play the Reveal
                                        // celebration and the outro sound instead of coins.
                                        viewLifecycleOwner.lifecycleScope.launch(dispatchers.main()) {
                                            addAnimationOnTheMainOverlay(null)
                                        }
                                    }
                                    else -> {

                                        val view = binding.includeDailyRewardEnlargedTile.frameExpandedTile

                                        currentAnimator?.cancel()
                                        // The expanded image takes the list tile's drawable as its
                                        // background, so it shows the same artwork.
                                        view.findViewById<ImageView>(R.id.iv_image_view_expanded_tile).background = tile.findViewById<ImageView>(R.id.iv_image).drawable
                                        view.findViewById<TextView>(R.id.tv_text_expanded_tile).run {
                                            text = numberFormat.format(reward.reward.amount)
                                            typeface = ResourcesCompat.getFont(context, R.font.coco_gothic_alternate)
                                            reward.size.expandedTextSizeRes()?.let {
                                                setTextSize(
                                                    TypedValue.COMPLEX_UNIT_PX,
                                                    resources.getDimension(it)
                                                )
                                            }
                                        }
                                        view.findViewById<TextView>(R.id.tv_pointling_expanded_tile).run {
                                            this.text = "[POINT_ICON]"
                                            val spinnerTextWidthPx = 20.dpToPx()
                                            this.tint(R.color.colorPrimary, spinnerTextWidthPx, R.drawable.ic_icon_points_broken_shadow)
                                        }
                                        tile.alpha = 0f
                                        view.isVisible = true

                                        // Each axis goes from 1.0 to 1.1 and back to 1.0. With
                                        // repeatCount 1 this plays twice, for two medium animation
                                        // durations in all.
                                        currentAnimator = AnimatorSet().apply {
                                            play(
                                                ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f, 1.0f).apply {
                                                    repeatCount = 1
                                                }
                                            ).with(
                                                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f, 1.0f).apply {
                                                    repeatCount = 1
                                                }
                                            )
                                            duration = mediumAnimTime.toLong()
                                            interpolator = DecelerateInterpolator()
                                            addListener(ExpandedTileAnimatorListener(this@GameFragment))
                                            start()
                                        }
                                        // XS tiles get the XS coin animation; every other size
                                        // that reaches this branch gets the S one.
                                        val coinsAnimation = when (reward.size) {
                                            TileSize.XS -> R.raw.fetch_dr_coins_xs
                                            else -> R.raw.fetch_dr_coins_s
                                        }
                                        viewLifecycleOwner.lifecycleScope.launch(dispatchers.main()) {
                                            addAnimationOnTheMainOverlay(coinsAnimation)
                                        }
                                    }
                                }
                            }
                        } ?: viewModel.onGameFinished()
                    } else {
                        // First idle: the list is nudged by the random distance over the long
                        // animation time, and the idle that follows this scroll performs the
                        // reveal.
                        binding.rvList.smoothScrollBy(
                            0,
                            scrollDistance * -scrollDirection,
                            null,
                            resources.getInteger(android.R.integer.config_longAnimTime)
                        )
                    }
                    // Runs after every handled idle, including the one that reveals.
                    isTileReady = true
                }
            }
        }
        (viewModel as FetchListProvider).items().observe(viewLifecycleOwner) { items ->
            listAdapter.submitList(items)
            var index = 0
            var transition = 0
            // If several items are active, the last one wins. With none, index and transition stay
            // 0 and dailyRewardTile keeps its previous value. A missing delay defaults to 2000.
            items.filterIsInstance<DailyRewardItem>().forEachIndexed { idx, item ->
                if (item.isActive) {
                    index = idx
                    transition = item.delay ?: 2000
                    dailyRewardTile = item.tile
                }
            }
            // The update listener receives the active index and delay; it is stored so the pause
            // and resume hooks can detach and reattach it.
            TileUpdateListener(this@GameFragment, index, transition).also {
                updateListener = it
                animationView?.addAnimatorUpdateListener(it)
            }
            // The loading animation runs on the main dispatcher while startGame runs on the io
            // dispatcher. Both are tied to the view lifecycle and are launched again on every
            // emission.
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.main()) {
                loadLottieAndPlay(binding.fetchAnimationView, AnimationState.Loading, null, null)
            }
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io()) {
                viewModel.startGame()
            }
        }
        // Back presses are swallowed while the game is on screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.game_fragment,
            container,
            false
        )
    }

    /**
     * Sticky, so an abort posted before this subscriber registered is still delivered; removing
     * the event at the end stops it from being delivered again.
     */
    @Subscribe(sticky = true ,threadMode = ThreadMode.MAIN)
    fun abortGameSpinner(event: GameSpinnerAbortEvent){
        isGameAborted = true

        // Empties the whole layout, stops the animation controller and the sound, and detaches the
        // scroll listener.
        binding.root.removeAllViews()
        animationController.stop()
        viewModel.soundEffectManager.destroy()
        scrollListener?.let { binding.rvList.removeOnScrollListener(it) }

        EventBus.getDefault().removeStickyEvent(event)

    }

    /**
     * Adds a full-size FetchAnimationView to the activity's main_overlay FrameLayout, and returns
     * quietly if there is no activity or overlay. Given a raw resource, it plays that coin
     * animation; given null, it plays the Reveal celebration and the outro sound. Both BooleanRefs
     * are shared with OverlayAnimatorListener, and onceDismissAction is also shared with
     * OnceDismissAction so the game is finished once.
     */
    suspend fun addAnimationOnTheMainOverlay(lottie: Int?) {

        val mainOverlay = activity?.findViewById<FrameLayout>(R.id.main_overlay) ?: return
        val onceDismissAction = Ref.BooleanRef()
        val dismissing = Ref.BooleanRef()
        val animationView = activity?.let { activity ->
            FetchAnimationView(activity).apply {
                addAnimatorListener(OverlayAnimatorListener(this@GameFragment, onceDismissAction, dismissing, mainOverlay, this))
                if (lottie != null) {
                    load(lottie, loop = true)
                    stopLoop(false)
                } else {
                    loadLottieAndPlay(this, AnimationState.Reveal, null, null)

                    // Play outro audio
                    viewModel.playOutro(
                        isGameAborted,
                        "default_outro_sound_key",
                        R.raw.daily_reward_outro_sounds,
                        AnimationState.Reveal
                    )
                }
                onFinished = OnceDismissAction(onceDismissAction, this@GameFragment)
                start()
            }
        }

        // -1 is MATCH_PARENT for both dimensions; the overlay is then padded and raised by
        // elevation and translationZ so it draws above the screen content.
        mainOverlay.addView(animationView, ViewGroup.LayoutParams(-1, -1))
        mainOverlay.setPadding(0, 60.dpToPx(), 0, 0)
        mainOverlay.elevation = 20.dpToPx().toFloat()
        mainOverlay.translationZ = 20.dpToPx().toFloat()

    }

    /**
     * Runs on a background thread and produces ticks only while shouldAnimateOnIdle is set. An
     * aborted game keeps the haptic tick but skips the sound.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun playHaptics(event: HapticsEvent) {

        if (shouldAnimateOnIdle) {
            val request = HapticRequest(0, 0, 27)
            if (!isGameAborted) {
                viewModel.soundEffectManager.play(R.raw.spinner_tick, request)
            }
            viewModel.hapticsController.perform(HapticPattern.tick)
        }

    }

    /**
     * Looks up a celebration for the state and plays it through the reward cache. When none
     * exists, or the cached load reports failure, it falls back to playState. After a successful
     * load with reduce motion on, nothing is played. maxFrame is applied before loading, and the
     * method returns at once when there is no context.
     */
    suspend fun loadLottieAndPlay(
        view: FetchAnimationView,
        state: AnimationState,
        onPlayed: ((FetchAnimationView, Celebration) -> Unit)?,
        maxFrame: Int?,
    ) {
        val context = context ?: return
        val celebration = viewModel.celebrationRepository.fetchCelebration(state)
        if (celebration != null) {
            val file = celebration.file(context)
            maxFrame?.let { view.setMaxFrame(it) }
            rewardCache.lottie(celebration.id, file, view).observe(viewLifecycleOwner) { loaded ->
                if (!loaded) {
                    playState(state, view)
                } else if (!viewModel.reduceMotion.isEnabled()) {
                    view.doOnLoaded(CelebrationPlayAction(onPlayed, view, celebration))
                }
            }
        } else {
            playState(state, view)
        }
    }

    /**
     * Plays the bundled fallback animation for each state.
     */
    fun playState(state: AnimationState, view: FetchAnimationView) {
        when (state) {
            is AnimationState.Loading -> {
                view.load(R.raw.spinner_animaton)
                // The spinner is capped at frame 90 and started only when reduce motion is off,
                // with SpinnerFinishedAction set to run at its end; the reveal branch below only
                // loads its animation and does not start it.
                view.setMaxFrame(90)
                if (!viewModel.reduceMotion.isEnabled()) {
                    view.onFinished = SpinnerFinishedAction(view)
                    view.start()
                }
                view.stopLoop(false)
            }

            is AnimationState.Reveal -> {
                view.load(R.raw.celebration_animation)
                view.stopLoop(false)
            }
        }
    }
}

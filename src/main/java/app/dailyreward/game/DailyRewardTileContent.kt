/*
 * Renders the daily reward spinner screen for the current SpinState and drives the spin to the
 * winning tile. In the success state it shows the background, the spinner tiles, a pointer image,
 * the intro Lottie and an optional banner Lottie. Once the intro composition is complete and
 * playback is allowed, an effect measures the scroll distance and hands the shared listState,
 * tileScale and enlargedTileState to spinToWinningTile. That function scrolls the list and then
 * sets enlargedTileState, which the composable watches to draw the enlarged offer, small-tier or
 * revealed tile. The error state calls onPrepare and shows an error screen, and the loaded state
 * shows only the background.
 */
package app.dailyreward.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import automation.automationTag
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.utils.MiscUtils
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import com.lanlevan.lanlevan.dailyreward.models.TileSponsorInfo
import dailyrewardui.GameContainer
import ui.error.ErrorScreen
import app.error3.ErrorContentProvider
import kotlinx.coroutines.delay
import kotlin.math.abs
import spinstate.OfferCardState
import app.dailyreward.timer.SpinState
import tilemodels.SpinLottie
import tilemodels.TileSize
import tilemodels.TileTier

/**
 * Content of the daily reward game screen: the tile spinner, the intro and banner Lottie
 * animations, and the enlarged winning tile once the spin has finished.
 */
@Composable
fun BoxWithConstraintsScope.DailyRewardTileContent(
    tileState: SpinState,
    onPrepare: () -> Unit,
    onTap: () -> Unit,
    onError: (Throwable?, String?, Boolean) -> Unit,
    onProgress: (Float?) -> Unit,
    onTileSelected: () -> Unit,
    tileSizer: (Int, Float, Int) -> TileSize,
    maxHeight: Dp,
    tileMapper: (List<String>) -> List<Color>,
    onAnimationEnd: () -> Unit,
    animateSuspend: suspend () -> Unit,
    delayFunction: suspend () -> Long,
    measureTile: (List<LazyListItemInfo>, Int, Float, Int) -> Float,
    spacing: Float,
    enabled: Boolean,
    onTileBound: (Int?, Boolean, Int, LazyListLayoutInfo, TileTier) -> Unit,
    onSizeChanged: (Int?, Int) -> Unit,
    progressOf: (LazyListItemInfo?) -> Float?
) {
    // Binding the state to a val lets each branch smart-cast it, so the success branch can read
    // tiles, URLs and the spin settings directly.
    when (val state = tileState) {

        is SpinState.SuccessState -> {

            // This list state is shared by the spinner tiles, the scroll-index effect and
            // spinToWinningTile, so all of them see the same scroll position.
            val listState = rememberLazyListState()
            // Wrapping the index in derivedStateOf means readers are invalidated only when the
            // first visible index changes, not on every pixel of scroll.
            val firstVisibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }

            // winningTileIndex must lie inside tiles, or List.get throws here during composition.
            val winningTile =
                state.tiles[state.winningTileIndex]
            val sponsorInfo: TileSponsorInfo? =
                winningTile.tileSponsorInfo
            val spinState = state.spinState

            // Falls back to the bundled animation when no intro URL is configured
            val introUrl = spinState.introLottie.url
            val introSpec = if (introUrl != null) {
                LottieCompositionSpec.Url(introUrl)
            } else {
                LottieCompositionSpec.RawRes(SpinLottie.FALLBACK_RES)
            }
            // Returning false from onRetry stops Lottie from retrying, so each load failure is
            // reported once through onError with the URL and false.
            val introComposition = rememberLottieComposition(
                introSpec,
                onRetry = { _, exception ->
                    onError(exception, state.spinState.introLottie.url, false)
                    false
                }
            )
            // Progress runs from 0 to 1 and advances only while playLottieAnimation is true, using
            // the configured clip and iteration count.
            val introProgress by animateLottieCompositionAsState(
                introComposition.value,
                isPlaying = spinState.playLottieAnimation,
                clipSpec = spinState.introLottie.clipSpec,
                iterations = spinState.introLottie.iterations
            )
            // In Lottie Compose, isComplete becomes true after either success or failure, so the
            // spin can start even when the intro failed to load.
            val introLoaded = remember { derivedStateOf { introComposition.isComplete } }

            JoinedImage(url = state.backgroundUrl)

            GameContainer(
                Modifier
                    .width(SpinnerWidth)
                    .fillMaxSize()
                    .padding(vertical = 100.dp)
                    .automationTag("spinner container", false)
            ) {
                // The outer BoxWithConstraintsScope receiver is passed on explicitly, because
                // inside GameContainer's lambda the implicit receiver differs.
                SpinnerTiles(listState, tileSizer, this@DailyRewardTileContent, maxHeight, state, tileMapper)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(DrawableResourceIds.ic_senaladora), contentDescription = null)
            }

            // A Unit key runs this once each time the success branch enters composition, and
            // onAnimationEnd fires only after animateSuspend returns. If the branch leaves
            // composition first, the coroutine is cancelled and onAnimationEnd is never called.
            LaunchedEffect(Unit) {
                animateSuspend()
                onAnimationEnd()
            }

            // Current frame of the intro animation, reported to the caller
            val introFrame: Float? = introComposition.value?.let {
                // Maps progress to a frame number: with startFrame 0, endFrame 120 and progress
                // 0.5 the result is 60. The value stays null until the composition has loaded.
                MiscUtils.lerp(it.startFrame, it.endFrame, introProgress)
            }

            LottieAnimation(
                introComposition.value,
                introProgress,
                Modifier.automationTag("intro lottie", false)
            )

            val bannerLottieUrl = state.bannerLottieUrl
            // The banner's compositions and effects exist only while a banner URL is present, so
            // their remembered state is dropped if the URL becomes null.
            if (bannerLottieUrl != null) {
                val bannerComposition = rememberLottieComposition(
                    LottieCompositionSpec.Url(bannerLottieUrl),
                    onRetry = { _, exception ->
                        onError(exception, bannerLottieUrl, false)
                        false
                    }
                )
                // With restartOnPlay false and the default single iteration, the banner plays
                // through once and is not restarted when play resumes.
                val bannerProgress by animateLottieCompositionAsState(
                    bannerComposition.value,
                    restartOnPlay = false
                )
                LottieAnimation(
                    bannerComposition.value,
                    bannerProgress,
                    Modifier.fillMaxWidth().automationTag("banner lottie", false),
                    maintainOriginalImageBounds = true,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Inside
                )
                // A banner failure is reported twice: once immediately here with a null exception
                // and true, and once later below with the actual error and false.
                val bannerFailed = remember { derivedStateOf { bannerComposition.isFailure } }
                LaunchedEffect(bannerFailed.value) {
                    if (bannerFailed.value) {
                        onError(null, bannerLottieUrl, true)
                    }
                }
                // Keyed on isComplete, this runs once at first composition while loading and again
                // when loading finishes, but it acts only on failure. The Long that delayFunction
                // returns is discarded, so the wait lasts only as long as that function suspends.
                LaunchedEffect(bannerComposition.isComplete) {
                    if (bannerComposition.isFailure) {
                        delayFunction()
                        onError(bannerComposition.error, bannerLottieUrl, false)
                    }
                }
            }

            // Relaunching on every new frame value forwards each intro frame to onProgress,
            // including the initial null.
            LaunchedEffect(introFrame) {
                onProgress(introFrame)
            }

            // The state starts at None and is changed only by spinToWinningTile after the scroll
            // ends.
            val enlargedTileState = remember { mutableStateOf(EnlargedTileState.None) }
            // The scale starts at 0.1 and is animated to 1 only on the M-tier-and-above path.
            val tileScale = remember { Animatable(0.1f) }
            val introFailed = remember { derivedStateOf { introComposition.isFailure } }

            LaunchedEffect(introFailed.value) {
                if (introFailed.value) {
                    onError(null, state.spinState.introLottie.url, true)
                }
            }
            LaunchedEffect(introComposition.isComplete) {
                if (introComposition.isFailure) {
                    delayFunction()
                    onError(introComposition.error, state.spinState.introLottie.url, false)
                }
            }

            // Concatenating the three values into a string, for example "truetrue3", restarts the
            // effect whenever any of them changes. Bumping the revision alone therefore triggers a
            // new spin. enabled is checked inside but is not part of the key, so changing only
            // enabled does not relaunch the effect.
            val spinReady = introLoaded.value && spinState.playLottieAnimation
            val spinKey = "${introLoaded.value}${spinState.playLottieAnimation}${spinState.revision}"
            LaunchedEffect(spinKey) {
                if (spinReady && enabled) {
                    // The distance is measured from the items visible when the effect launches,
                    // before any scrolling starts.
                    val distance = measureTile(
                        listState.layoutInfo.visibleItemsInfo,
                        state.winningTileIndex,
                        spacing,
                        state.tiles.size
                    )
                    spinToWinningTile(
                        listState,
                        state,
                        onSizeChanged,
                        progressOf,
                        winningTile,
                        onTileBound,
                        tileScale,
                        enlargedTileState,
                        distance
                    )
                }
            }

            // onTileSelected fires only for index changes that happen during a scroll, so the
            // initial index at composition does not trigger it.
            LaunchedEffect(firstVisibleIndex.value) {
                if (listState.isScrollInProgress) {
                    onTileSelected()
                }
            }

            // Changing enlargedTileState animates both values: the scale is 1 for None and 1.1 for
            // every other state, and the alpha is 1 only for Offer.
            val transition = updateTransition(enlargedTileState.value, label = "enlarged tile state")
            val enlargedScale = transition.animateFloat { enlargedState ->
                if (enlargedState == EnlargedTileState.None) 1f else 1.1f
            }
            val offerAlpha = transition.animateFloat { enlargedState ->
                if (enlargedState == EnlargedTileState.Offer) 1f else 0f
            }

            when (enlargedTileState.value) {
                EnlargedTileState.Offer -> {
                    // This offer card state is remembered only while the Offer branch is shown and
                    // resets if the branch is left and re-entered.
                    val offerState = remember { mutableStateOf(OfferCardState.Enlarged) }
                    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                        EnlargedOfferTile(offerAlpha.value, offerState, sponsorInfo, tileMapper, state)
                    }
                    // Offer tiles report onTileBound from here with true, once the card is in
                    // composition. The XS/S and higher tiers instead report false from inside
                    // spinToWinningTile.
                    LaunchedEffect(Unit) {
                        onTileBound(
                            winningTile.tier.tierLevel,
                            true,
                            state.winningTileIndex,
                            listState.layoutInfo,
                            winningTile.tier
                        )
                    }
                }

                EnlargedTileState.STierAndBelow -> {
                    // The base size of 278 by 146 dp is scaled by the transition, so at 1.1 the
                    // container is 305.8 by 160.6 dp.
                    GameContainer(
                        Modifier.size(
                            (enlargedScale.value * 278).dp,
                            (enlargedScale.value * 146).dp
                        )
                    ) {
                        EnlargedTierTile(winningTile, state, enlargedScale.value)
                    }
                }

                EnlargedTileState.MTierAndAbove -> {
                    // A null points value is shown as 0, and the tile grows as tileScale moves
                    // from 0.1 to 1.
                    RevealedTierTile(winningTile.tier, winningTile.reward.points ?: 0, tileScale.value)
                }

                EnlargedTileState.None -> {
                }
            }
        }

        is SpinState.ErrorState -> {
            // onPrepare is called directly during composition, so it runs on every recomposition
            // of this branch, not just once.
            onPrepare()

            ErrorScreen(
                message = ErrorContentProvider.Default,
                onImpressionCallback = onTap,
                onRecall = onTap)
        }

        is SpinState.LoadedState -> {

            JoinedImage(url = state.backgroundUrl)

        }

        // Nothing is drawn while loading.
        SpinState.LoadingState -> {

        }

    }

}

/**
 * Scrolls the spinner to the winning tile, then reveals it according to its tier.
 */
private suspend fun spinToWinningTile(
    listState: LazyListState,
    tileState: SpinState,
    onSizeChanged: (Int?, Int) -> Unit,
    progressOf: (LazyListItemInfo?) -> Float?,
    winningTile: DailyRewardTile,
    onTileBound: (Int?, Boolean, Int, LazyListLayoutInfo, TileTier) -> Unit,
    tileScale: Animatable<Float, AnimationVector1D>,
    enlargedTileState: MutableState<EnlargedTileState>,
    scrollDistance: Float
) {
    // The list counts as unmoved only when item 0 is first and has offset 0.
    val firstItem = listState.layoutInfo.visibleItemsInfo.firstOrNull()
    // The continuation path needs both a moved list and isReplay. Otherwise a full spin from the
    // current position runs. The caller only passes a SuccessState, so the casts hold.
    if ((firstItem == null || firstItem.index != 0 || firstItem.offset != 0) &&
        (tileState as SpinState.SuccessState).isReplay
    ) {
        // Spinner already moved: continue from the current position
        val state = tileState as SpinState.SuccessState
        val firstIndex = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
        val winningIndex = state.winningTileIndex
        onSizeChanged(firstIndex, winningIndex)
        // Subtracts what progressOf reports for the first visible item, with null counted as 0.
        // For example, a distance of 5000 and a progress of 1200 leave 3800 to scroll.
        val remaining = scrollDistance - (progressOf(listState.layoutInfo.visibleItemsInfo.firstOrNull()) ?: 0f)
        val firstVisible = listState.layoutInfo.visibleItemsInfo.firstOrNull()
        // Allows 40 ms per tile still to pass, so winning index 30 from first visible index 10
        // gives 800 ms. With no visible item the duration is 2000 ms. If the first visible index
        // is past the winning one, the tile count is taken as a positive distance.
        val duration = if (firstVisible != null) abs(winningIndex - firstVisible.index) * 40 else 2000
        listState.animateScrollBy(remaining, tween(duration, 0, FastOutSlowInEasing))
    } else {
        val state = tileState as SpinState.SuccessState
        // The spin's easing is a cubic Bézier built from the state's two control points, and it
        // runs for spinDurationMillis.
        val curve = state.spinCurve
        listState.animateScrollBy(
            scrollDistance,
            tween(state.spinDurationMillis, easing = CubicBezierEasing(curve.x1, curve.y1, curve.x2, curve.y2))
        )
    }

    // animateScrollBy suspends until the scroll finishes, so the reveal below starts only once the
    // list has stopped.
    when (winningTile.tier) {
        TileTier.OFFER -> {
            // This 200 ms pause comes before the offer card appears, and the offer's onTileBound
            // call is made from the composable.
            delay(200L)
            enlargedTileState.value = EnlargedTileState.Offer
        }

        TileTier.XS, TileTier.S -> {
            delay(200L)
            enlargedTileState.value = EnlargedTileState.STierAndBelow
            // enlargedTileState is set before onTileBound is called, so the small-tier tile is
            // already requested when the caller is notified.
            onTileBound(
                winningTile.tier.tierLevel,
                false,
                (tileState as SpinState.SuccessState).winningTileIndex,
                listState.layoutInfo,
                winningTile.tier
            )
        }

        else -> {
            // There is no pause before switching here. Instead, the scale tween waits 200 ms and
            // then grows linearly for 700 ms, reaching full size 900 ms after the call.
            enlargedTileState.value = EnlargedTileState.MTierAndAbove
            onTileBound(
                winningTile.tier.tierLevel,
                false,
                (tileState as SpinState.SuccessState).winningTileIndex,
                listState.layoutInfo,
                winningTile.tier
            )
            tileScale.animateTo(1f, tween(700, 200, LinearEasing))
        }
    }
}

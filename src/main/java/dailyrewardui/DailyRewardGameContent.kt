package dailyrewardui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImageWithFallback
import app.dailyreward.GameViewModel
import app.dailyreward.timer.SpinState
import app.error3.ErrorContentProvider
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tier.TileTier
import ui.error.ErrorScreen

/**
 * Tile size and the spin's scroll distance both use this width; changing it moves where the spin
 * stops.
 */
private val TileWidth = 146.dp

/**
 * The daily reward game screen of ComposeGameFragment, drawn from [viewModel]'s spin state. Written
 * from the fragment's call, plain: the background, the spinner's tiles, the intro Lottie (tap = [stopMusic]), and the
 * callbacks at the points the tree's game content (app/dailyreward/game/DailyRewardTileContent) calls them.
 */
@Composable
fun DailyRewardGameContent(
    viewModel: GameViewModel,
    onNavigateToReceipt: () -> Unit,
    onCalculateAnimationEnd: (Int?, Boolean, Int, LazyListLayoutInfo, TileTier) -> Unit,
    onLottieEventCallback: (Throwable?, String?, Boolean) -> Unit,
    lottieTimeout: suspend () -> Long,
    onOnResumedCallback: suspend () -> Unit,
    stopMusic: () -> Unit,
    onSpinRotationCallback: (Float?) -> Unit,
) {
    val state by viewModel.spinStateFlow.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (val gameState = state) {
            // Nothing is drawn while loading, not even the background.
            SpinState.Loading -> Unit
            is SpinState.Loaded -> GameBackground(gameState.backgroundUrl)
            // Closing the error leaves the game for receipt details (GameRetryAction).
            SpinState.Error -> ErrorScreen(ErrorContentProvider.genericError, onBack = onNavigateToReceipt)
            is SpinState.Success -> {
                GameBackground(gameState.backgroundUrl)
                val listState = rememberLazyListState()
                // User scrolling is off, so the row moves only by the spin and its start offset
                // stays known.
                LazyRow(state = listState, userScrollEnabled = false) {
                    itemsIndexed(gameState.tiles) { _, tile ->
                        Box(Modifier.size(TileWidth), contentAlignment = Alignment.Center) { Text(tile.name) }
                    }
                }
                val intro = gameState.spinState.introLottie
                intro.lottieUrl?.let { url ->
                    val composition = rememberLottieComposition(LottieCompositionSpec.Url(url))
                    val progress by animateLottieCompositionAsState(
                        composition.value,
                        isPlaying = gameState.spinState.playLottieAnimation,
                        clipSpec = intro.clipSpec,
                        iterations = intro.iterations,
                    )
                    // Progress is read in a lambda, so the frame changes at draw time without
                    // recomposing here each frame.
                    LottieAnimation(composition.value, { progress }, Modifier.fillMaxSize().clickable(onClick = stopMusic))
                    // The current frame of the intro, reported to the view model (null until it is loaded).
                    val frame = composition.value?.let { it.startFrame + (it.endFrame - it.startFrame) * progress }
                    // This restarts on every frame change, and reports null while the composition
                    // is not loaded.
                    LaunchedEffect(frame) { onSpinRotationCallback(frame) }
                    // A failure is reported at once, then again with the error once the timeout has passed.
                    LaunchedEffect(composition.isComplete) {
                        // isComplete turns true on success or failure; only a failure is reported.
                        if (composition.isFailure) {
                            onLottieEventCallback(null, url, true)
                            // If the effect leaves the composition during the timeout, it is
                            // cancelled and the second report is never sent.
                            lottieTimeout()
                            onLottieEventCallback(composition.error, url, false)
                        }
                    }
                }
                // Runs once when the success content first composes, not on recompositions.
                LaunchedEffect(Unit) { onOnResumedCallback() }
                val tileWidthPx = with(LocalDensity.current) { TileWidth.toPx() }
                // Keyed on startSpin: the spin runs when it turns true. Turning it false cancels a
                // running scroll and the calls after it.
                LaunchedEffect(gameState.spinState.startSpin) {
                    if (!gameState.spinState.startSpin) return@LaunchedEffect
                    // Scrolls the winning tile to the middle of the spinner along the game's curve.
                    val viewport = listState.layoutInfo.viewportSize.width
                    val curve = gameState.bezierCurve
                    // The scroll is relative to the current position, which is the start because
                    // the user cannot scroll. For example, index 10 with 292 px tiles and a 1080
                    // px viewport gives 10 × 292 − (1080 − 292) / 2 = 2526 px.
                    listState.animateScrollBy(
                        gameState.winningTileIndex * tileWidthPx - (viewport - tileWidthPx) / 2f,
                        tween(gameState.spinDurationMillis, easing = CubicBezierEasing(curve.x1, curve.y1, curve.x2, curve.y2)),
                    )
                    // winningTileIndex must be within tiles, or this throws after the spin.
                    val winningTile = gameState.tiles[gameState.winningTileIndex]
                    onCalculateAnimationEnd(null, false, gameState.winningTileIndex, listState.layoutInfo, winningTile.tileTier)
                    // animateScrollBy suspends until the scroll ends, so the result and navigation
                    // follow the finished spin.
                    onNavigateToReceipt()
                }
            }
        }
    }
}

@Composable
private fun GameBackground(url: String?) {
    // With no url, no background is drawn.
    if (url == null) return
    NetworkImageWithFallback(modifier = Modifier.fillMaxSize(), url = url, contentScale = ContentScale.Crop, onError = {})
}

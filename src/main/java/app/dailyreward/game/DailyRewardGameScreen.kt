/*
 * Builds the full-screen daily reward game: a tappable box that forwards the callbacks and state
 * it receives to DailyRewardTileContent, plus a helper that shows a cropped network background
 * image. Density values are read here from LocalDensity and handed down, so the child gets
 * ready-made pixel values.
 */
package app.dailyreward.game

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import automation.automationId
import app.brandimage.NetworkImageWithFallback
import app.dailyreward.tier.TileProps
import app.dailyreward.tier.TileTier
import app.dailyreward.timer.SpinState
import app.window.PreventViewTransparency

internal val BOARD_SIZE = 232.dp

/**
 * Main game screen composition.
 */
@Composable
fun DailyRewardGameScreen(
    playIntroSounds: () -> Unit,
    gameState: SpinState,
    onError: () -> Unit,
    onErrorClose: () -> Unit,
    calculateScrollByAmount: (Int) -> Float,
    tileProps: (Int, Float, Int) -> TileProps,
    onNewTile: (Int) -> Unit,
    onEndingCelebration: (Int?, Boolean, Int, LazyListLayoutInfo, TileTier) -> Unit,
    playSpinSound: Boolean,
    parseColors: (List<String>) -> List<Color>,
    onLottieFail: () -> Unit,
    getLottieTimeout: () -> Long,
    startingOffset: () -> Float,
    wouldHaveLandedOnWrongTile: (Int) -> Boolean,
    onUiEvent: (GameUiEvent) -> Unit,
    onOfferClick: () -> Unit,
    onAllAnimatorsSet: (AllAnimatorsSet) -> Unit,
) {
    PreventViewTransparency()

    val offerHorizontalStartPadding = 8.dp
    // The 8 dp start padding converted to pixels for the current density and passed on as
    // offerWidth; at density 2.0 it becomes 16f.
    val offerWidthPx =
        with(LocalDensity.current) { offerHorizontalStartPadding.toPx() }
    // Raw pixels-per-dp factor, passed down so DailyRewardTileContent can convert between dp and
    // pixels itself.
    val density = LocalDensity.current.density
    val modifier = Modifier.fillMaxSize()
    // Remembered so the same interaction source survives recompositions instead of being recreated
    // on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    // Any tap anywhere on the screen calls onOfferClick; indication is null, so no ripple or press
    // highlight is drawn.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = onOfferClick
        ),
        contentAlignment = Alignment.Center
    ) {
        // Every parameter except onOfferClick is handed straight through unchanged.
        DailyRewardTileContent(
            gameState = gameState,
            onError = onError,
            onErrorClose = onErrorClose,
            onLottieFail = onLottieFail,
            onAllAnimatorsSet = onAllAnimatorsSet,
            onNewTile = onNewTile,
            tileProps = tileProps,
            density = density,
            parseColors = parseColors,
            playIntroSounds = playIntroSounds,
            onUiEvent = onUiEvent,
            getLottieTimeout = getLottieTimeout,
            calculateScrollByAmount = calculateScrollByAmount,
            offerWidth = offerWidthPx,
            playSpinSound = playSpinSound,
            onEndingCelebration = onEndingCelebration,
            wouldHaveLandedOnWrongTile = wouldHaveLandedOnWrongTile,
            startingOffset = startingOffset
        )
    }
}

/**
 * Shows the image at imageUrl cropped to fill the available space; while it loads, an empty
 * centered box is shown, so nothing visible appears until the image or its fallback arrives.
 */
@Composable
internal fun BackgroundImage(imageUrl: String) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        NetworkImageWithFallback(
            modifier = Modifier
                .fillMaxSize()
                .automationId("background image"),
            imageUrl = imageUrl,
            contentScale = ContentScale.Crop,
            loading = {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {}
            },
        )
    }
}

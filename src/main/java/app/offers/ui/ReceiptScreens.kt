/*
 * Builds the receipt detail screen. ReceiptScreen places a collapsing header, a top bar and the
 * caller's list content in a CollapsingLazyPager, and resets scroll, top-bar visibility and
 * content alpha whenever the header changes. CollapsingHeader turns the app bar's height offset
 * into a collapse fraction that interpolates corner radius, tally font size, spacing and offset.
 * It combines these with a HeaderAnimationState that supplies the background height, the tally's
 * position, scale and alpha, and the transition overlay's values. HeaderBackground paints the
 * gradient and decorative images picked by the points style.
 */
package app.offers.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import app.ui.state2.CollapsingAppBarState
import automation.automationId
import collapsing.rememberCollapsingAppBarState
import app.pendingresult.FeedState
import receiptdetail.animation.HeaderAnimationState
import receiptdetail.animation.PointsDisplay
import pointstally.PointsTally
import app.celebrations.ui.ConfettiFunctionRef
import app.celebrations.ui.EndTransitionAnimationReference
import app.celebrations.ui.ReceiptDetailCoroutine
import app.celebrations.ui.RouteStartupAction
import app.collapsing.CollapsingLazyPager
import shapes.RoundedBottomShape
import theme.colors

@Composable
fun HeaderBackground(
    header: PointsDisplay,
    collapseFraction: Float,
    imageAlpha: Float,
    modifier: Modifier
) {
    // Digital style maps to the orange theme and paper style to the blue one; the same mapping is
    // repeated for each image below.
    val gradientColors = when (header.style) {
        is PointsDisplay.PointStyle.DigitalStyle -> ReceiptDetailThemes.orangeTheme.gradientColors
        is PointsDisplay.PointStyle.PaperStyle -> ReceiptDetailThemes.blueTheme.gradientColors
    }
    // An end offset with an infinite y is resolved by Compose to the drawing area's height, so the
    // gradient runs vertically from the top edge to the bottom edge of the box.
    Box(
        modifier = modifier.background(
            Brush.linearGradient(
                colors = gradientColors,
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY)
            )
        )
    ) {
        val bottomStartImage = when (header.style) {
            is PointsDisplay.PointStyle.DigitalStyle -> ReceiptDetailThemes.orangeTheme.bottomStartImage
            is PointsDisplay.PointStyle.PaperStyle -> ReceiptDetailThemes.blueTheme.bottomStartImage
        }
        Image(
            painter = painterResource(bottomStartImage),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomStart),
            alpha = imageAlpha
        )
        val bottomEndImage = when (header.style) {
            is PointsDisplay.PointStyle.DigitalStyle -> ReceiptDetailThemes.orangeTheme.bottomEndImage
            is PointsDisplay.PointStyle.PaperStyle -> ReceiptDetailThemes.blueTheme.bottomEndImage
        }
        Image(
            painter = painterResource(bottomEndImage),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd),
            alpha = imageAlpha
        )
        // Only styles whose hasCenterImage is true draw a centre image. For example, at
        // collapseFraction 0.25 and imageAlpha 0.8, its alpha is 0.75 × 0.8 = 0.6.
        if (header.style.hasCenterImage) {
            val centerImage = when (header.style) {
                is PointsDisplay.PointStyle.DigitalStyle -> ReceiptDetailThemes.orangeTheme.centerImage
                is PointsDisplay.PointStyle.PaperStyle -> ReceiptDetailThemes.blueTheme.centerImage
            }
            // The center image fades out while the header collapses
            Image(
                painter = painterResource(centerImage),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha((1 - collapseFraction).coerceIn(0f, 1f) * imageAlpha)
            )
        }
    }
}

@Composable
fun ReceiptScreen(
    header: PointsDisplay,
    notificationState: FeedState,
    onBackPressed: () -> Unit,
    onViewImagesPressed: () -> Unit,
    onEditPressed: () -> Unit,
    playSound: ReceiptDetailCoroutine,
    playConfetti: ConfettiFunctionRef,
    modifier: Modifier = Modifier,
    appBarScrollState: CollapsingAppBarState = rememberCollapsingAppBarState(),
    listState: LazyListState?,
    onPointTallyFinished: RouteStartupAction,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onTransitionOutFinished: EndTransitionAnimationReference,
    content: LazyListScope.() -> Unit
) {
    // Only a PointsDisplay.Header gets 50dp of bottom spacing in the pager; every other display
    // gets none.
    val bottomSpacing = if (header is PointsDisplay.Header) 50.dp else 0.dp
    val isTopBarVisible = remember { mutableStateOf(true) }
    // Both the header and the top bar read this value, so they recompose together while it
    // animates.
    val contentAlpha = remember { Animatable(1f) }

    // Keyed on header, so this runs again each time a different header arrives. scrollToItem
    // suspends first, so the top bar is shown and the alpha animated only after the list is back
    // at item 0. With a null listState, the scroll step is skipped.
    LaunchedEffect(header) {
        listState?.scrollToItem(0)
        isTopBarVisible.value = true
        contentAlpha.animateTo(1f)
    }

    // The pager gets an empty background lambda and no divider; the header and top bar are the
    // only chrome it draws.
    CollapsingLazyPager(
        modifier = modifier,
        appBarState = appBarScrollState,
        listState = listState,
        contentPadding = contentPadding,
        showDivider = false,
        bottomSpacing = bottomSpacing,
        background = {},
        header = {
            CollapsingHeader(
                appBarState = appBarScrollState,
                header = header,
                alpha = contentAlpha.value,
                playSound = playSound,
                playConfetti = playConfetti,
                onPointTallyFinished = onPointTallyFinished,
                onTransitionOutFinished = onTransitionOutFinished
            )
        },
        topBar = {
            ReceiptTopBar(
                header = header,
                alpha = contentAlpha.value,
                notificationState = notificationState,
                onBackPressed = onBackPressed,
                onViewImagesPressed = onViewImagesPressed,
                onEditPressed = onEditPressed,
                isVisible = isTopBarVisible.value
            )
        },
        content = content
    )
}

@Composable
fun CollapsingHeader(
    appBarState: CollapsingAppBarState,
    header: PointsDisplay,
    alpha: Float,
    playSound: ReceiptDetailCoroutine,
    playConfetti: ConfettiFunctionRef,
    onPointTallyFinished: RouteStartupAction,
    onTransitionOutFinished: EndTransitionAnimationReference
) {
    // The system-bar top inset, screen size and navigation-bar inset are combined below into
    // expanded and full-screen heights.
    val statusBarHeight = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Scales with screen width; on a 375dp-wide screen it is about 7dp.
    val horizontalSpacing = screenWidth * 0.018666666f
    val density = LocalDensity.current
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // On narrow screens the collapsed tally is shrunk further
    val isNarrowTally = header.hasWideTally && screenWidth - 168.dp < 160.dp
    val appBarHeight = 64.dp
    // With a 24dp status bar and 7dp spacing, this gives 40 + 24 + 64 + 7 = 135dp.
    val expandedHeaderHeight = 40.dp + statusBarHeight + appBarHeight + horizontalSpacing
    val fullScreenHeight = statusBarHeight + screenHeight + navigationBarHeight
    val fullScreenHeightWithSpacing = fullScreenHeight + horizontalSpacing
    val tallyMargin = 20.dp
    val narrowTallySpacing = 21.dp
    // With 7dp spacing, this is 64 + 7 − 21 = 50dp of scroll, over which the header goes from
    // expanded to collapsed.
    val collapseDistance = appBarHeight + horizontalSpacing - narrowTallySpacing
    // 0 while expanded, 1 once fully collapsed
    val collapseFraction = (-appBarState.heightOffset / with(LocalDensity.current) { collapseDistance.toPx() })
        .coerceIn(0.00001f, 1f)
    // The corner radius runs from the horizontal spacing down to 0. At a fraction of 0.5 with 7dp
    // spacing, it is 3.5dp.
    val cornerRadius = lerp(horizontalSpacing, 0.dp, collapseFraction)
    // 34sp × 0.65 = 22.1sp when collapsed, or about 14.4sp when the tally is also narrow.
    val collapsedFontSize = 34.sp * 0.65f * (if (isNarrowTally) 0.65f else 1f)
    val fontSize = lerp(34.sp, collapsedFontSize, collapseFraction)
    val tallyOffset = if (isNarrowTally) lerp(0.dp, 16.dp, collapseFraction) else 0.dp
    // The corner radius is added on top. With 7dp spacing, the value runs from 8 + 7 = 15dp when
    // expanded to 16dp, or 21dp when narrow, once the radius has reached 0.
    val tallySpacing = lerp(8.dp, if (isNarrowTally) narrowTallySpacing else 16.dp, collapseFraction) + cornerRadius

    val coroutineScope = rememberCoroutineScope()
    // Keyed only on expandedHeaderHeight, so the state is rebuilt only when that height changes.
    // Until then it keeps the arguments it was first built with.
    val animationState = remember(expandedHeaderHeight) {
        HeaderAnimationState(
            header,
            density,
            expandedHeaderHeight,
            fullScreenHeightWithSpacing,
            fullScreenHeight,
            horizontalSpacing,
            tallySpacing,
            tallyMargin,
            onTransitionOutFinished,
            coroutineScope
        )
    }
    // Calls start again on the remembered state whenever header changes.
    LaunchedEffect(header) {
        animationState.start()
    }

    val backgroundHeight = with(density) { animationState.backgroundHeight.value.toDp() }
    // When pinned, the tally's bottom is moved up by the background height minus the expanded
    // height. For example, with a 1000px background and a 400px expanded header, the offset is
    // −600px, so the tally sits at the expanded header's bottom edge.
    val tallyOffsetY = if (animationState.isPinned.value) {
        -animationState.backgroundHeight.value + with(density) { expandedHeaderHeight.toPx() }
    } else {
        animationState.tallyOffsetY.value
    }

    Box {
        // The container fills the width and wraps its height, so the animated background height
        // sets how tall the header is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colors.surface.primary, RectangleShape)
                .automationId("collapsing_header_container", false)
        ) {
            // The background is clipped to a bottom-rounded shape whose radius shrinks to 0 as the
            // header collapses.
            HeaderBackground(
                header,
                collapseFraction,
                alpha,
                Modifier
                    .fillMaxWidth()
                    .height(backgroundHeight)
                    .clip(RoundedBottomShape(cornerRadius))
            )
            // The tally row sits at the bottom centre of the container, moved by the computed y
            // offset and scaled and faded by the animation state.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(0.dp, with(density) { tallyOffsetY.toDp() })
                    .scale(animationState.tallyScale.value)
                    .alpha(animationState.tallyAlpha.value)
            ) {
                // Each value is wrapped in a lambda that is rebuilt only when the value changes,
                // so PointsTally gets the same lambda instance across recompositions where the
                // value is unchanged.
                val fontSizeProvider = remember(fontSize) { { fontSize } }
                val tallySpacingProvider = remember(tallySpacing) { { tallySpacing } }
                val tallyOffsetProvider = remember(tallyOffset) { { tallyOffset } }
                PointsTally(
                    header,
                    playSound,
                    playConfetti,
                    fontSizeProvider,
                    tallySpacingProvider,
                    tallyOffsetProvider,
                    null,
                    onPointTallyFinished
                )
            }
        }
        // The overlay is drawn in the outer Box after the header container, so it is layered above
        // the header.
        val showTransitionOverlay = animationState.showTransitionOverlay.value
        PointsTransitionOverlay(
            animationState.overlayOffset,
            animationState.overlayProgress,
            animationState.overlayAlpha,
            showTransitionOverlay,
            null
        )
    }
}

/*
 * Arranges an app bar, a header and content through CollapsingScaffoldMeasurePolicy, with an
 * overlay composed outside that layout and drawn above it. CollapsingAppBarState drives all of it.
 * Its animated appBarAlpha fades the app bar in and the overlay out, its isCollapsed flag picks
 * the status bar color, and its nestedScrollConnection is attached to the layout so that scrolling
 * children update the state. The layout children are emitted as app bar, header, content, and the
 * measure policy receives its measurables in that order.
 */
package app.collapsing

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.appColors
import app.ui.state2.CollapsingAppBarState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Scaffold with an app bar, a collapsing header and content, laid out by
 * [CollapsingScaffoldMeasurePolicy].
 */
@Composable
fun CollapsingScaffold(
    modifier: Modifier,
    state: CollapsingAppBarState,
    systemUiController: SystemUiController = rememberSystemUiController(),
    appBarElevation: Dp,
    appBarTopOffset: Dp = 0.dp,
    elevateAppBar: Boolean,
    fadeAppBar: Boolean = true,
    appBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // A change in state.appBarAlpha is not applied at once: a jump from 0 to 1, for example, holds
    // for 50 ms and then eases over 250 ms, and the overlay follows as 1 minus this value.
    val appBarAlpha by animateFloatAsState(
        targetValue = state.appBarAlpha,
        animationSpec = tween(durationMillis = 250, delayMillis = 50),
        label = "appBarAlphaTransition",
    )
    val statusBarColor = appColors().background.statusBar
    val isCollapsed = state.isCollapsed
    // Keyed on isCollapsed, so the status bar is recolored only on first composition and when the
    // collapsed flag flips; a change of the theme color alone does not relaunch it.
    LaunchedEffect(isCollapsed) {
        systemUiController.setStatusBarColor(
            color = if (state.isCollapsed) statusBarColor else Color.Transparent,
        )
    }
    // Overlay drawn above the scaffold; it fades out while the app bar fades in.
    Box(
        modifier =
            Modifier
                .zIndex(1f)
                .then(if (fadeAppBar) Modifier.alpha(1 - appBarAlpha) else Modifier),
    ) {
        overlay()
    }
    Layout(
        content = {
            if (elevateAppBar && fadeAppBar) {
                // The Surface and its elevation only apply when both flags are set; the fade
                // applies whenever fadeAppBar is set. Otherwise the app bar has no added elevation.
                Surface(
                    modifier = Modifier.alpha(appBarAlpha),
                    elevation = appBarElevation,
                ) {
                    appBar()
                }
            } else if (fadeAppBar) {
                Box(modifier = Modifier.alpha(appBarAlpha)) {
                    appBar()
                }
            } else {
                appBar()
            }
            Box {
                // Wrapping the header in a Box makes it a single measurable for the measure
                // policy, even when header emits several nodes.
                header()
            }
            content()
        },
        modifier = modifier.then(Modifier.nestedScroll(state.nestedScrollConnection)),
        measurePolicy = CollapsingScaffoldMeasurePolicy(appBarTopOffset, state),
    )
}

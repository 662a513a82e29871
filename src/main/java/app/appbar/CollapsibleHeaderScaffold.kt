/*
 * Builds a screen whose scrollable list starts with a header that collapses into an app bar, plus
 * a round translucent icon button. CollapsibleHeaderScaffold uses a Material Scaffold only for its
 * scaffold state and snackbar host. Everything else goes to CollapsibleHeaderContent, and the
 * composable that call returns is invoked at once. AuxiliaryButton takes its look and behavior
 * from an AuxiliaryButtonParameters value and the shared backgroundColor.
 */
package app.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import app.ui.zoom.CarouselAlphaState
import app.theme.LocalAppColors as LocalDesignTokens

/**
 * The opt-in is needed because the default pull-refresh state comes from the experimental
 * rememberPullRefreshState. That default never reports refreshing and its onRefresh does nothing,
 * so a pull starts real work only when the caller passes its own state. The list is always laid
 * out top to bottom, since reverseLayout is fixed to false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CollapsibleHeaderScaffold(
    appBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier,
    headerState: CarouselAlphaState,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(hostState = it)
    },
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pinHeader: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    overlayContent: (@Composable BoxScope.() -> Unit)? = null,
    pullRefreshState: PullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = {}),
    actionsContent: @Composable RowScope.() -> Unit = {},
    pullRefreshEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // The Scaffold's inner padding is ignored here: CollapsibleHeaderContent returns a composable
    // that takes padding, and it is called right away with zero padding.
    androidx.compose.material.Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = snackbarHost,
        content = { _ ->
            CollapsibleHeaderContent(
                headerState = headerState,
                pullRefreshState = pullRefreshState,
                enabled = pullRefreshEnabled,
                reverseLayout = false,
                collapsedContent = { appBar() },
                // The header is the first list item, followed by the caller's items.
                title = header,
                listContent = content,
                modifier = modifier,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                overlayContent = overlayContent,
                actions = actionsContent,
                onBackClick = onBackPress,
            )(PaddingValues(0.dp))
        },
    )
}

@Composable
fun AuxiliaryButton(parameters: AuxiliaryButtonParameters) {
    // Modifier order matters: alpha fades the whole button, and the 12 dp top padding comes before
    // the background, so the circle starts below that gap. The size modifier then makes the circle
    // 32 dp across. Every instance gets the same automation id.
    IconButton(
        modifier = Modifier
            .alpha(parameters.alpha)
            .padding(top = 12.dp)
            .background(backgroundColor, CircleShape)
            .size(32.dp)
            .automationId("collapsible_header_scaffold_back_button"),
        onClick = parameters.onPress,
        content = {
            Icon(
                painter = painterResource(id = parameters.icon),
                contentDescription = parameters.contentDescription,
                tint = LocalDesignTokens.current.background.primary,
            )
        },
    )
}

/**
 * Every AuxiliaryButton uses this as its circle fill: the opaque color is copied with alpha 0.80,
 * so what lies behind shows through.
 */
val backgroundColor =
    Color(0xFF020D13)
        .copy(alpha = 0.80f)

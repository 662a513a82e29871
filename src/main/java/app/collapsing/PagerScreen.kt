/*
 * Shows a tabbed pager beneath a collapsing header by putting PagerBody into the content slot of
 * CollapsingScaffold. TabsState is shared between the two. Its collapsingAppBarState drives the
 * scaffold's collapse, nested scrolling and app bar fade, while the whole state goes to PagerBody
 * together with the tab styling and the page callback. BoxWithConstraints supplies the width each
 * page is given, and a coroutine scope remembered here is handed down along with it.
 */
package app.collapsing

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.colors.LocalAppColors
import app.theme.typography.LocalAppTypography
import app.ui.state2.TabsState

/**
 * Pager with tabs below a collapsing header.
 */
@Composable
fun PagerScreen(
    state: TabsState,
    modifier: Modifier = Modifier,
    elevateAppBar: Boolean = true,
    appBarElevation: Dp = 0.dp,
    backgroundColor: Color,
    minHeight: Dp,
    divider: @Composable () -> Unit = PagerScreenSlots.divider,
    tabTextStyle: TextStyle = LocalAppTypography.current.body.small,
    appBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    onPageChange: ((Int, Int) -> Unit)? = null,
    selectedColor: Color = LocalAppColors.current.text.primary,
    indicator: @Composable () -> Unit = PagerScreenSlots.indicator,
    content: @Composable (page: Int) -> Unit,
) {
    // Anything launched on this scope is cancelled when PagerScreen leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    BoxWithConstraints(modifier = modifier) {
        // maxWidth is the width constraint after the caller's modifier is applied; for example, a
        // 360 dp parent with 16 dp horizontal padding in modifier gives a pageWidth of 328 dp.
        val pageWidth = maxWidth
        // The caller's modifier is applied only to the outer box, so sizing or padding in it is
        // applied once. The top offset and fade use the scaffold defaults.
        CollapsingScaffold(
            modifier = Modifier,
            state = state.collapsingAppBarState,
            appBarElevation = appBarElevation,
            elevateAppBar = elevateAppBar,
            appBar = appBar,
            header = header,
            overlay = overlay,
        ) {
            // Tabs content.
            PagerBody(
                state = state,
                indicator = indicator,
                backgroundColor = backgroundColor,
                divider = divider,
                minHeight = minHeight,
                onPageChange = onPageChange,
                coroutineScope = coroutineScope,
                selectedColor = selectedColor,
                textStyle = tabTextStyle,
                pageWidth = pageWidth,
                content = content,
            )
        }
    }
}

/*
 * Draws a collapsible-header screen as four layers stacked in order. The first is a
 * pull-to-refresh list with the title as its first item, then an optional full-size overlay, then
 * collapsed content that fades with the header state, and last a back button and actions that fade
 * the opposite way. Layout and scrolling settings are held as properties and passed straight to
 * the LazyColumn. The list's scroll state is headerState.lazyListState, so one state object drives
 * the scrolling and supplies the trailingAlpha target the fade follows.
 */
package app.appbar

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui.buttons.BackButton as IconActionButton
import app.ui.zoom.CarouselAlphaState
import automation.automationId as automationTag

@OptIn(ExperimentalMaterialApi::class)
class CollapsibleHeaderContent(
    val headerState: CarouselAlphaState,
    val pullRefreshState: PullRefreshState,
    val enabled: Boolean,
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val flingBehavior: FlingBehavior,
    val title: @Composable() ()->Unit,
    val listContent: LazyListScope.()->Unit,
    val overlayContent: (@Composable() (BoxScope.()->Unit))?,
    val collapsedContent: @Composable() (BoxScope.()->Unit),
    val onBackClick: ()->Unit,
    val actions: @Composable() (RowScope.()->Unit)
)
{
    /**
     * The scaffold's padding is applied to the list only, after the caller's modifier, and the
     * other layers ignore it. Alpha changes start 50 ms after trailingAlpha changes and take 250
     * ms to settle.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    )
    {
        // Fades the app bar layers in and out as the header state changes
        val appBarAlpha by animateFloatAsState(
            targetValue = headerState.trailingAlpha.value,
            animationSpec = TweenSpec(durationMillis = 250, delay = 50, easing = FastOutSlowInEasing),
            label = "app_bar_transparency_transition"
        )
        // The pull-refresh gesture sits on the box around the list and responds only while enabled
        // is true. The boxes declared after it are drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState, enabled)
        )
        {
            LazyColumn(
                modifier = modifier.padding(paddingValues),
                state = headerState.lazyListState,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior
            )
            {
                // The title is the first list item, at the bottom when reverseLayout is true, so
                // it scrolls with the content instead of staying pinned.
                item { title() }
                listContent()
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
        )
        {
            // When overlayContent is null, this full-size box stays empty.
            overlayContent?.invoke(this)
        }
        // This layer uses the animated alpha directly and the back-button layer uses its
        // complement. For example, a value of 0.25 gives this layer 0.25 and the other 0.75, so
        // the two always add up to 1.
        Box(
            modifier = Modifier
                .alpha(appBarAlpha)
        )
        {
            collapsedContent()
        }
        // Back button and actions, visible while the app bar is faded out
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .alpha(1.0f - appBarAlpha)
                .statusBarsPadding()
        )
        {
            // The back button is pinned top-start, 12dp in from both edges, and tagged for
            // automation. It shows the shared navigate-up arrow, and the remaining values are
            // passed to IconActionButton by position.
            IconActionButton(
                Modifier
                    .padding(start = 12.dp, top = 12.dp)
                    .align(Alignment.TopStart)
                    .automationTag("collapsible_header_scaffold_back_button", false),
                AppBarComposables.navigateUpComposable,
                backgroundColor,
                32,
                onClick = onBackClick
            )
            // The actions row is aligned top-end, 12dp from the end edge.
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 8.dp, end = 12.dp)
            )
            {
                actions()
            }
        }
    }
}

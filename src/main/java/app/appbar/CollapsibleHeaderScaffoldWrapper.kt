/*
 * Stores every argument for CollapsibleHeaderScaffold as a property, so the call can be built in
 * one place and run later by invoking the object as a composable. The object keeps no state of its
 * own. Each invocation forwards the same stored values unchanged.
 */
package app.appbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.zoom.CarouselAlphaState

@OptIn(ExperimentalMaterialApi::class)
internal class CollapsibleHeaderScaffoldWrapper(
    val topContent: @Composable() (BoxScope.()->Unit),
    val bottomContent: @Composable() ()->Unit,
    val onBackClickHandler: ()->Unit,
    val modifier: Modifier,
    val headerState: CarouselAlphaState,
    val scaffoldState: ScaffoldState,
    val snackbarHost: @Composable() (SnackbarHostState)->Unit,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val flingBehavior: FlingBehavior,
    val overlayContent: (@Composable() (BoxScope.()->Unit))?,
    val pullRefreshState: PullRefreshState,
    val actions: @Composable() (RowScope.()->Unit),
    val pullRefreshEnabled: Boolean,
    val content: LazyListScope.()->Unit
)
{
    @Composable
    operator fun invoke()
    {
        // The arguments are passed by position, so their order must match
        // CollapsibleHeaderScaffold's parameter order. Swapping two parameters of the same type,
        // such as reverseLayout and pullRefreshEnabled (both Boolean), would still compile but
        // would wire the wrong setting.
        CollapsibleHeaderScaffold(
            topContent,
            bottomContent,
            onBackClickHandler,
            modifier,
            headerState,
            scaffoldState,
            snackbarHost,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalAlignment,
            flingBehavior,
            overlayContent,
            pullRefreshState,
            actions,
            pullRefreshEnabled,
            content
        )
    }
}

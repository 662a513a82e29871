/*
 * Wraps the caller's top bar so that it draws a drop shadow while the attached list sits at its
 * start, and passes every other argument unchanged to Scaffold. A derived boolean tracks whether
 * the list can scroll backward. A second derived state turns that boolean into the top bar's
 * modifier. The modifier is read inside the top-bar slot, so the caller never has to track
 * scrolling. With no listState the shadow is applied all the time.
 */
package app.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.shadow.dropShadow
import g1.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import app.ui.shadow.LazyDefaultShadows
import androidx.compose.ui.graphics.Shape
import r1.DrawerDefaults
import r1.LocalColors
import r1.LocalShapes
import r1.Scaffold
import r1.ScaffoldState
import r1.SnackbarHostState
import r1.contentColorFor
import r1.rememberScaffoldState

@Composable
fun Content(
	modifier: Modifier = Modifier,
	listState: LazyListState? = null,
	scaffoldState: ScaffoldState = rememberScaffoldState(),
	topBar: @Composable () -> Unit,
	trailingContent: @Composable () -> Unit = {},
	slotContent: @Composable (SnackbarHostState) -> Unit = {},
	footer: @Composable (() -> Unit) = {},
	mode: Int = 2,
	fullWidth: Boolean = false,
	leadingSlot: @Composable (ColumnScope.() -> Unit)? = null,
	enabled: Boolean = true,
	colors: Shape = LocalShapes.current.large,
	elevation: Float = DrawerDefaults.Elevation,
	containerColor: Long = LocalColors.current.surface,
	borderColor: Long = contentColorFor(containerColor),
	focusColor: Long = DrawerDefaults.scrimColor,
	disabledColor: Long = LocalColors.current.background,
	hoverColor: Long = contentColorFor(disabledColor),
	content: @Composable (PaddingValues) -> Unit
) {
	// The shadow is read from the composition local once, and the derived state below captures it.
	val shadow = LazyDefaultShadows.current.secondary
	// derivedStateOf yields a new value only when canScrollBackward flips, not on every scroll
	// frame. The remember is keyed on the list state, so a different list state gets its own
	// derived value.
	val scrolled = listState?.let { state ->
		remember(state) { derivedStateOf { state.canScrollBackward } }
	}
	// The top bar carries the shadow unless the list reports being scrolled
	val topBarModifier = remember {
		derivedStateOf {
			// Example: with the list at its first item, canScrollBackward is false, so the shadow
			// applies. After scrolling one pixel it is true, so the plain Modifier is used.
			if (scrolled == null || !scrolled.value) Modifier.dropShadow(shadow) else Modifier
		}
	}

	// The arguments are positional, so their order must match Scaffold's parameter order exactly.
	Scaffold(
		modifier,
		scaffoldState,
		{ Box(topBarModifier.value) { topBar() } },
		trailingContent,
		slotContent,
		footer,
		mode,
		fullWidth,
		leadingSlot,
		enabled,
		colors,
		elevation,
		containerColor,
		borderColor,
		focusColor,
		disabledColor,
		hoverColor,
		content,
	)
}

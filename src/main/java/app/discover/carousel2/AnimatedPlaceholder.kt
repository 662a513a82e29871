/*
 * Draws a search bar that shows the given placeholder text and slides vertically toward a target
 * position. The target's y value in pixels is turned into Dp, animated over 145 ms with
 * FastOutSlowInEasing, then turned back into pixels for the offset. Nothing is drawn while the
 * target is Offset.Zero.
 */
package app.discover.carousel2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.search2.SearchState
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
fun AnimatedPlaceholder(
  targetOffset: Offset,
  placeholder: String,
) {
  val localDensity =
    LocalDensity.current
  // This is recomputed only when targetOffset changes, and only y is used, so any x value is
  // ignored; for example y = 300 px at density 2.0 gives 150.dp.
  val targetOffsetDp =
    remember(targetOffset) {
      localDensity.run {
        targetOffset.y.toDp()
      }
    }
  val targetOffsetAnimated: Dp by
    animateDpAsState(
      targetValue = targetOffsetDp,
      animationSpec = tween(durationMillis = 145, easing = FastOutSlowInEasing),
      label = "targetAnimatedOffsetY",
    )
  // The animation is set up before this check, so it keeps following the target even while nothing
  // is shown.
  if (targetOffset != Offset.Zero) {
    Box(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp)
          .padding(bottom = 8.dp),
    ) {
      // onSearch does nothing, so this bar only displays the placeholder through a Success state.
      SearchBar(
        modifier =
          Modifier.offset {
            // The animated Dp is converted back to pixels with the current density.
            IntOffset(0, targetOffsetAnimated.roundToPx())
          },
        searchBarState =
          SearchState.Success(
            placeholder,
          ),
        onSearch = {},
      )
    }
  }
}

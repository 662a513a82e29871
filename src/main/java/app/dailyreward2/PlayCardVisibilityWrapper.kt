/*
 * Slides the play-card panel in vertically over 250 ms, with the starting offset given by
 * PlayCardEnterOffset. Visibility starts as the inverse of visible and is saved across recreation.
 * A one-time launched effect passes visible, the secondary click, this flag and expandedState to
 * runPlayCardEffect.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import app.celebrations.ui.RouteDismissAction
import app.celebrations.ui.RouteInvokeAction

class PlayCardVisibilityWrapper2(
  private val visible: Boolean,
  private val index: Int,
  private val expandedState: MutableState<Boolean>,
  private val onSecondaryClick: RouteDismissAction,
  private val onClick: RouteInvokeAction
) {
  @Composable
  operator fun invoke() {
    // NegatedStateProvider2 starts the flag at !visible; for example, visible true starts the
    // panel hidden.
    val shown = rememberSaveable(init = NegatedStateProvider2(visible))
    LaunchedEffect(Unit) { runPlayCardEffect(visible, onSecondaryClick, shown, expandedState) }
    AnimatedVisibility(
      visible = shown.value,
      enter = slideInVertically(tween(durationMillis = 250), PlayCardEnterOffset)
    ) {
      with(PlayCardVisibilityContent2(visible, index, onClick)) { invoke() }
    }
  }
}

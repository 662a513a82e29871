/*
 * Scrolls a scroll or lazy list to the top when the flow from LocalScopeHolder emits this screen's
 * destination. Afterwards it sets the holder's scope value to NavDestination.Empty.
 */
package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.launch
import locals.LocalScopeHolder
import navigation.NavDestination
import scrolling.scrollToTop

@Composable
fun ScrollToTopOnReselectEffect(
  state: ScrollState,
  navDestination: NavDestination
) {
  val scopedHolder = LocalScopeHolder.current

  // Keyed on the holder value, so a new holder cancels this collector and starts a new one on its
  // flow.
  LaunchedEffect(key1 = scopedHolder.value) {
    scopedHolder.value.state.apply {
      collect {
        if (it == navDestination) {
          // Both run as child coroutines, so collection goes on without waiting for the scroll.
          launch { state.scrollToTopNavigateUp() }
          launch { scopedHolder.value.scope.value = NavDestination.Empty }
        }
      }
    }
  }
}

@Composable
fun ScrollToTopOnReselectEffect(
  state: LazyListState,
  navDestination: NavDestination
) {
  val scopedHolder = LocalScopeHolder.current

  LaunchedEffect(key1 = scopedHolder.value) {
    scopedHolder.value.state.apply {
      collect {
        if (it == navDestination) {
          launch { state.scrollToTop() }
          launch { scopedHolder.value.scope.value = NavDestination.Empty }
        }
      }
    }
  }
}

/*
 * A composable wrapper that passes the host state, modifier and event callback unchanged to
 * f8_2.b.
 */
package app.boost.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import r1.f8_2
import r1.i8_2

/** Hosts the snackbars of [hostState]. */
object HostStateSnackbar {

  @Composable
  fun render(
    hostState: i8_2,
    modifier: Modifier,
    onEvent: kotlin.jvm.functions.Function3
  ) {
    f8_2.b(hostState, modifier, onEvent)
  }
}

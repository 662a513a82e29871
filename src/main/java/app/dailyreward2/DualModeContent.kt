/*
 * Holds the arguments for one of two card composables and replays them when invoked. The first
 * constructor sets mode 0 and leads to PlayCard; the second sets mode 1 and leads to
 * PlayCardLauncher. Fields are stored as general types and cast back inside invoke, so each branch
 * reads only fields that its own constructor filled with the matching types.
 */
package app.dailyreward2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.celebrations.ui.RouteDismissAction
import app.celebrations.ui.RouteInvokeAction
import app.playcard.PlayCardLauncher
import receiptdetail2.LaunchingAction

class DualModeContent2 {
  private val mode: Int

  // The modifier in mode 0, the enclosing layout scope in mode 1
  private val receiver: Any

  private val onClick: () -> Unit

  private val onDismiss: () -> Unit

  private val selected: Boolean

  private val changed: Int

  constructor(
    modifier: Modifier,
    onClick: RouteInvokeAction,
    onDismiss: RouteDismissAction,
    selected: Boolean,
    changed: Int
  ) {
    mode = 0
    receiver = modifier
    this.onClick = onClick
    this.onDismiss = onDismiss
    this.selected = selected
    this.changed = changed
  }

  constructor(
    selected: Boolean,
    onClick: LaunchingAction,
    onDismiss: () -> Unit,
    changed: Int
  ) {
    mode = 1
    receiver = androidx.compose.foundation.layout.d_2.a
    this.selected = selected
    this.onClick = onClick
    this.onDismiss = onDismiss
    this.changed = changed
  }

  @Composable
  operator fun invoke() {
    // Any mode other than 0 takes the launcher branch.
    when (mode) {
      0 -> PlayCard(receiver as Modifier,
        onClick as RouteInvokeAction,
        onDismiss as RouteDismissAction,
        selected)
      else -> PlayCardLauncher(selected, onClick as LaunchingAction, onDismiss)
    }
  }
}

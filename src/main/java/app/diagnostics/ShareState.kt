/*
 * The outcomes of a share flow; only Success carries a UiEvent.
 */
package app.diagnostics

import app.events4.UiEvent

sealed interface ShareState {

  data object Init : ShareState

  data object Error : ShareState

  data object Expired : ShareState

  data class Success(val event: UiEvent) : ShareState
}

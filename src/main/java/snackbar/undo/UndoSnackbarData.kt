package snackbar.undo

import app.events4.UiEvent

/**
 * Undo snackbar event; onUndo and onComplete are callbacks for the two possible outcomes.
 */
class UndoSnackbarData(
    val snackbarId: Int,
    val message: String?,
    val durationMillis: Long,
    val onUndo: () -> Unit,
    val onComplete: () -> Unit,
    // How many items the undoable action covers (MainPresenter shows it as the toast title).
    val count: Int = 0,
) : UiEvent

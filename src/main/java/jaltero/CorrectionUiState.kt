package jaltero

/**
 * One-shot navigation states of the receipt correction flow (JalteRoNavViewModel.navState); the
 * routes act on a state once and put IdleState back.
 */
sealed interface CorrectionUiState {
    data object IdleState : CorrectionUiState
    /** The item to correct has been picked. */
    data object SubmittingState : CorrectionUiState
    /** The picked item's fields were updated (product selection). */
    data object SubmitSuccessState : CorrectionUiState
    /** No item was picked when the fields were updated. */
    data object SubmitFailureState : CorrectionUiState
    /** The corrections were sent. */
    data object SubmitCompleteState : CorrectionUiState
    /** Sending the corrections failed. */
    data object SubmitFailedState : CorrectionUiState
    data object EditItemState : CorrectionUiState
    data object ConfirmExitState : CorrectionUiState
    data object ExitState : CorrectionUiState
}

/*
 * Holds a sealed state that is either Idle or a snack bar with an Int message and dismiss and
 * action callbacks.
 */
package app.offers2

sealed interface OfferDemographicsState {

  sealed interface SnackBarState : OfferDemographicsState {
    val message : Int
    val onActionPerformed : () -> Unit
    val onDismissed : () -> Unit

    /**
     * Only onActionPerformed has a default, so each caller must pass onDismissed.
     */
    data class OfferDemographicsSnackBar(
      override val message: Int,
      override val onDismissed: () -> Unit,
      override val onActionPerformed: () -> Unit = NoOpAction
    ) : SnackBarState
  }

  data object Idle : OfferDemographicsState
}

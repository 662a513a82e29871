package app.offers.model

/** This sealed interface represents the state of a "receipt page." */
sealed interface ReceiptPageState {
  /**
   * The personal record together with the specialty cards to show.
   */
  data class SuccessState(
    val personalRecord: CtaState,
    val specialtyCardStates: List<SpecialtyCardState>,
  ) : ReceiptPageState {
    /**
     * Prints nested card states using their own short names, for example
     * "Success(personalRecord=..., specialtyCardStates=[Play(...)])".
     */
    override fun toString(): String {
      return "Success(personalRecord=$personalRecord, specialtyCardStates=$specialtyCardStates)"
    }
  }

  /**
   * A fixed instance that prints as "Empty" and carries no record or cards.
   */
  data object EmptyState : ReceiptPageState {
    override fun toString(): String {
      return "Empty"
    }
  }
}

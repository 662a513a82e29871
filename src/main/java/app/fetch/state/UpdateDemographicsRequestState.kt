package app.fetch.state

/**
 * Where the prompt's demographics update stands (IxroVikUiState.updateDemographicsRequestState):
 * not sent, sent and waiting, saved, or refused.
 */
sealed interface UpdateDemographicsRequestState {
    data object Idle : UpdateDemographicsRequestState
    /**
     * Pending lasts from sending until the result arrives. Success and Failed end a request.
     */
    data object Pending : UpdateDemographicsRequestState
    data object Success : UpdateDemographicsRequestState
    data object Failed : UpdateDemographicsRequestState
}

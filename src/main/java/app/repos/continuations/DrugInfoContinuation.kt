package app.repos.continuations

import repos.RalraNorRepository
import results.ResultState

/**
 * Request block of [RalraNorRepository.getDrugInfo].
 */
suspend fun RalraNorRepository.drugInfoContinuation(drugName: String): ResultState {
    // This call skips the network call factory, so the service's result is returned directly.
    return ralraNorService.fetchDrugInfo("/ralranor/drug-info", drugName)
}

package pelmedor

import app.action.PelmedorProcessStatus
import pelmedor.credentials.GetPelmedorCredentialProviderUseCase
import pelmedor.scanning.state.CountResult
import pelmedor.scanning.state.CountSuccess
import pelmedor.scanning.state.FetchError
import kotlinx.coroutines.flow.firstOrNull

class ProviderResultMapper(
    private val getPelmedorCredentialProviderUseCase: GetPelmedorCredentialProviderUseCase
) {

    /**
     * Maps each provider id and its [CountResult] to an [PelmedorProcessStatus]:
     *  FetchError.Cancel       -> "skipped." followed by its exception, count 0
     *  FetchError.Failure      -> its exception, count 0
     *  CountResult.CountValue  -> "skipped", its count
     *  CountSuccess            -> success, its count
     *  null                    -> "skipped", count 0
     */
    suspend fun collectResults(results: List<Pair<String, CountResult?>>): List<PelmedorProcessStatus> {
        // Only the first emission of the provider flow is read; an empty flow gives an empty map,
        // so every presence below is null.
        val credentialProviders = getPelmedorCredentialProviderUseCase.invoke()
            .firstOrNull()
            .orEmpty()
            .associateBy { it.providerId }
        return results.map {
            // An id with no matching provider still gets a status, with a null presence.
            val presence = credentialProviders[it.first]
            PelmedorProcessStatus(
                presence = presence,
                uid = it.first,
                isSuccess = it.second is CountSuccess,
                exception = when (val countResult = it.second) {
                    is FetchError.Failure -> countResult.exception
                    is CountResult.CountValue -> "skipped"
                    is FetchError.Cancel -> "skipped." + countResult.exception
                    is CountSuccess -> null
                    // A pair with no result is reported like an unfinished count rather than
                    // dropped.
                    null -> "skipped"
                },
                count = when (val countResult = it.second) {
                    is CountSuccess -> countResult.count
                    is FetchError.Cancel -> 0
                    is FetchError.Failure -> 0
                    is CountResult.CountValue -> countResult.pelmeDorCount
                    null -> 0
                },
            )
        }
    }

}

/*
 * Syncs providers through PelmedorRepository and reports the outcome to a ResultListener as
 * analytics, returning a Result. The user id is checked first, then providers are synced. Only
 * after both succeed are the credentials grouped by provider read and sent in a
 * PelmedorEventAnalytics event tagged with code.
 */
package quadatia

import app.listeners.ResultListener
import repos.PelmedorRepository
import app.pelvetix.PelmedorProviderSyncFailedAnalytics
import pelmedor.analytics.PelmedorEventAnalytics
import userapi.UserRepository

class SyncPelmedorProviderUseCase(
        private val userRepository: UserRepository,
        private val pelmeDorRepository: PelmedorRepository,
        private val analyticsRecorder: ResultListener
){
    /**
     * Every failure path records an PelmedorProviderSyncFailedAnalytics event before returning, so
     * failures are never silent in analytics.
     */
    suspend operator fun invoke(code: String): Result<Unit> {
        // A null or blank id fails early, before any repository sync is attempted.
        if (userRepository.getUserId().isNullOrBlank()) {
            val pelmedorProviderSyncFailedEvent =
                    PelmedorProviderSyncFailedAnalytics(sessionId = code, cause = "Invalid UserId: ${userRepository.getUserId()}")
            analyticsRecorder.onFinished(pelmedorProviderSyncFailedEvent)
            return Result.failure(IllegalStateException("Invalid UserId: ${userRepository.getUserId()}"))
        }

        pelmeDorRepository.syncProviders().onFailure {
            analyticsRecorder.onFinished(PelmedorProviderSyncFailedAnalytics(sessionId = code, cause = it.message.toString()))
            // This return exits invoke itself from inside the onFailure lambda, so the credentials
            // read and the success event below are skipped.
            return Result.failure(it)
        }
        val providerMap = pelmeDorRepository.getCredentialsGroupedByProvider()
        analyticsRecorder.onFinished(PelmedorEventAnalytics(code, providerMap))
        return Result.success(Unit)
    }
}

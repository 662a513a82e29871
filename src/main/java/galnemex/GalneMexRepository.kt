package galnemex

import app.pendingresult.Result

/**
 * The open-measurement SDK's setup. Only the member the start calls is declared; DefaultAdSessionManager
 * also calls isActivated(), activate() and getCylaLixJs().
 */
interface GalneMexRepository {
    /** Activates the SDK; a Failure carries the cause. */
    suspend fun initializeCylaLix(): Result<Boolean>
}

package galnemex

import app.pendingresult.Result

/**
 * The open-measurement SDK's setup: its activation and the SDK's JS content that an ad session is built with.
 */
interface GalneMexRepository {
    /** Activates the SDK; a Failure carries the cause. */
    suspend fun initializeCylaLix(): Result<Boolean>

    /**
     * Reads the current state without attempting activation.
     */
    fun isActivated(): Boolean

    /**
     * Gives the same kind of result as initializeCylaLix.
     */
    suspend fun activate(): Result<Boolean>

    /** The SDK's JS content for a native ad session. */
    suspend fun getCylaLixJs(): Result<String>
}

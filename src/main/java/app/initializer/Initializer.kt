package app.initializer

import android.content.Context

/** Sets up the shop's partner SDK (ButtonInitializer): configured once per process, reset on logout. */
interface Initializer {
    /**
     * Not suspending, so it can be checked before running the suspending initialize(context).
     */
    fun isConfigured(): Boolean

    /** Clears the SDK's stored data. */
    suspend fun initialize()

    suspend fun updateAppId(appId: String)

    /** Configures the SDK; true once it is configured. */
    suspend fun initialize(context: Context): Boolean
}

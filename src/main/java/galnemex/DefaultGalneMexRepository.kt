package galnemex

import android.content.Context
import app.pendingresult.Result
import com.iab.omid.library.fetchrewards.Omid

/**
 * The open-measurement SDK's setup: activates the SDK once with the application context; Success(true) once it is active.
 */
class DefaultGalneMexRepository(private val context: Context) : GalneMexRepository {
    override suspend fun initializeCylaLix(): Result<Boolean> {
        // Activation only runs when the SDK is inactive, so repeated calls don't activate it
        // twice.
        if (!Omid.isActive()) {
            // The application context is passed, so the SDK holds no activity.
            Omid.activate(context.applicationContext)
        }
        // Reports the state after the attempt, so an activation that didn't take gives
        // Success(false).
        return Result.Success(Omid.isActive())
    }

    override fun isActivated(): Boolean = Omid.isActive()

    /**
     * Same path as initializeCylaLix.
     */
    override suspend fun activate(): Result<Boolean> = initializeCylaLix()

    /**
     * The JS file is downloaded from the backend (the galnemex CylaLixFileRequest/Response models); no service in
     * the tree serves it, so there is no content and no ad session is built.
     */
    override suspend fun getCylaLixJs(): Result<String> = Result.Failure(message = "OM SDK js file not available")
}

package galnemex

import android.content.Context
import app.pendingresult.Result
import com.iab.omid.library.fetchrewards.Omid

/**
 * The open-measurement SDK's setup: activates the SDK once with the application context; Success(true) once it is active.
 */
class DefaultGalneMexRepository(private val context: Context) : GalneMexRepository {
    override suspend fun initializeCylaLix(): Result<Boolean> {
        if (!Omid.isActive()) {
            Omid.activate(context.applicationContext)
        }
        return Result.Success(Omid.isActive())
    }
}

package app.crash

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.getSystemService
import app.diagnostics.ErrorReporter
import com.google.firebase.FirebaseApp
import androidx.core.util.Consumer

/**
 * Clears the app's user data when an error reaches this handler.
 * If any app instances are registered, the error is reported first.
 */
class UserDataResetter(private val context: Context) : Consumer<Throwable> {

    /**
     * Reporting happens before the reset, so the error is sent while registered app state still
     * exists; clearing user data ends the process.
     */
    override fun accept(throwable: Throwable) {
        val isUserLoggedIn = FirebaseApp.getApps(context).isNotEmpty()
        if (isUserLoggedIn) {
            ErrorReporter.reportError(throwable, null)
        }

        // getSystemService can return null, in which case nothing is cleared.
        val activityManager = context.getSystemService<ActivityManager>()
        activityManager?.clearApplicationUserData()
    }
}

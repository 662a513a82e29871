/*
 * When an activity becomes available, replaces its whole task with the auth screen, marking the
 * launch as a logout through the "logged_out" extra.
 */
package app.alert

import android.app.Activity
import android.content.Intent
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import javax.inject.Inject

class AuthActivityNavigator @Inject constructor(): ActivityLifecycleHandler.ActivityAvailableCallback {
    override fun onActivityAvailable(activity: Activity) {
        Intent(activity, AuthActivity::class.java).let { logoutIntent ->
            logoutIntent.putExtra(
                "logged_out",
                true
            )
            // Clearing the task removes the previous screens, so back navigation cannot return to
            // them.
            logoutIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(logoutIntent)
        }
    }
}

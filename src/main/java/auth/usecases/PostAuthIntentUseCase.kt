/*
 * Chooses the screen to open after authentication and builds an Intent for it. The checks run in a
 * fixed order and the first match wins: forced update, missing user, pending takeover, then
 * abandoned onboarding, with the main screen as the fallback. Every returned Intent starts a new
 * task and clears the old one.
 */
package auth.usecases

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.auth.onboarding.RequiresAbandonOnboardingUseCase
import app.holders.ValueHolder
import app.infra.ErrorReporter
import app.update.AppUpdateInfo
import com.eldatra.takeover.ui.TakeOverActivity
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.activities.auth.AuthActivity
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.deprecate.activities.AppUpdateActivity
import kotlinx.coroutines.flow.first
import takeover.TakeoverManager
import userapi.UserRepository

class PostAuthIntentUseCase(
    private val userRepository: UserRepository,
    private val appUpdateRepository: ValueHolder,
    private val requiresAbandonOnboarding: RequiresAbandonOnboardingUseCase,
    private val errorHandlingUtils: ErrorReporter,
    private val takeoverManager: TakeoverManager,
) {
    /**
     * Every branch builds its Intent through this one lambda, and the nullable context is passed
     * through as given.
     */
    private val intentFactory = { context: Context?, activity: Class<out Activity> ->
        Intent(context, activity)
    }

    /**
     * Returns the appropriate launch [Intent] to be displayed after the authentication
     * flow completes.
     */
    suspend operator fun invoke(context: Context?): Intent {
        // The update check runs before the user is read, so a forced update reaches the update
        // screen even when no user is present.
        if (appUpdateRepository.get() == AppUpdateInfo.FORCED) {
            return intentFactory(context, AppUpdateActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("LEANPLUM_APP_LAUNCH_KEY", true)
        }

        val user: User? = userRepository.getUserFlow().first()
        // A null user is reported but does not stop the flow; the user still lands on the main
        // screen.
        if (user == null) {
            errorHandlingUtils.reportError(IllegalStateException("UserRepository returns a null user when calling PostAuthIntentUseCase."), null)
            return intentFactory(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("LEANPLUM_APP_LAUNCH_KEY", true)
        }

        // Takeover is checked before onboarding, and its Intent carries no launch extra, unlike
        // the other branches.
        if (takeoverManager.shouldShowTakeover()) {
            return intentFactory(context, TakeOverActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Users flagged by the onboarding check go back to AuthActivity with the launch source set
        // to "Abandon".
        if (requiresAbandonOnboarding.requiresAbandonOnboarding(user)) {
            return intentFactory(context, AuthActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("LEANPLUM_APP_LAUNCH_KEY", true)
                .putExtra("auth_launch_source", "Abandon")
        }

        return intentFactory(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("LEANPLUM_APP_LAUNCH_KEY", true)
    }
}

/*
 * Handles a failed or cancelled Google sign-in: after a 250 ms pause it sets GoogleAuthState with
 * the exception, shows a localized unknown-error dialog and records a SocialAuthError analytics
 * event.
 */
package onboarding2

import app.events.AlertDialogEvent
import app.onboarding.GoogleAuthState
import app.viewmodel.launchWithContext
import app.resources4.StringIds
import analytics.AnalyticsFlow
import app.analytics.events6.AnalyticsEvents
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import kotlinx.coroutines.delay

 fun AuthLandingViewModel.onGoogleError (exception: Exception?) {
        launchWithContext(this) {
            delay(250)
            uiState.value = GoogleAuthState(exception)
            val title = localizationManager.getStringById(StringIds.unknown_error_title)
            val message = localizationManager.getStringById(StringIds.unknown_error_message)
            val btnText = localizationManager.getStringById(StringIds.fetch_ok)
            alertDialogHandler.onAlertDialogEvent(AlertDialogEvent(title, message, btnText))
            // errorCode is always null here; the exception's localized message, or null when no
            // exception was given, is the only error detail sent.
            analyticsRecorder.onFinished(
                AnalyticsEvents.SocialAuthError(
                    authMethod = UserAuthenticationMethod.GOOGLE,
                    errorCode = null,
                    errorDescription = exception?.localizedMessage,
                    launchSource = AnalyticsFlow.PNS
                )
            )
        }
    }

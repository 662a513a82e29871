/*
 * Wraps two click actions chosen by index. Its three untyped slots mean different things in each
 * branch and are cast to match.
 */
package app.onboarding2

import analytics2.AnalyticsEvent
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import help.openHelp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding2.OnboardingBackupLoginViewModel
import signin.navigate
import tracking.AnalyticsTracker

/**
 * Case 0 starts the Google sign-in; any other case tracks the help view and launches the
 * help coroutine on the main dispatcher.
 */
class MultiActionHandler(
    val index: Int,
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The Google method is recorded before navigating, so the view model sees the click
            // even if navigation throws.
            0 -> {
                (primary as OnboardingBackupLoginViewModel).onAuthMethodClicked(
                    UserAuthenticationMethod.GOOGLE
                )
                navigate(secondary as ts0.a_2, tertiary as f.j_2)
            }

            else -> {
                // Tracking runs right away on the caller's thread. Opening help runs in the given
                // scope on the main dispatcher, so it is dropped if that scope is already
                // cancelled.
                val event = AnalyticsEvent("viewed_help")
                (primary as AnalyticsTracker).track(event)
                (secondary as CoroutineScope).launch(Dispatchers.Main) { openHelp(tertiary as ea.p_2) }
            }
        }
    }
}

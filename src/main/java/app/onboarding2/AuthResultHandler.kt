package app.onboarding2

import androidx.compose.runtime.State
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import onboarding2.OnboardingBackupLoginViewModel

/**
 * Case 0 reports a Facebook sign-in result to the view model; any other case applies an
 * animated value to a graphics layer.
 */
class AuthResultHandler(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            // The value must be the Facebook error type, otherwise the cast throws.
            0 -> {
                (target as OnboardingBackupLoginViewModel).onAuthMethodFailed(
                    UserAuthenticationMethod.FACEBOOK,
                    value as le.r_2
                )
            }
            else -> {
                val scope = value as q2.e1_2
                // The same animated float is applied to both layer properties, so they always
                // change together.
                scope.m((target as State<Float>).value)
                scope.w((target as State<Float>).value)
            }
        }
    }
}

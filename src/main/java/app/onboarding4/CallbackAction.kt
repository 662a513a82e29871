/*
 * Runs one of five single-argument actions, chosen by the integer kind, on a stored target. The
 * target and the incoming argument are cast to whatever types that action needs. The branches
 * update a title, run a stored lambda, write a rounded number into an int state, hand a Google
 * sign-in result to a view model, or apply settings semantics.
 */
@file:Suppress("UNCHECKED_CAST")

package app.onboarding4

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.x1_2
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import app.onboarding.OnboardingStateHolder
import app.account.settings.GoogleSignInHandler
import app.social.friends.ActionCallback
import app.settings.SettingsState
import app.settings.applySettingsSemantics
import app.me.viewmodels.UpdateMeViewModel
import app.activity.result.PendingResult
import app.signin.handleSignInResult
import app.math.roundToInt
import app.metrics.ScaleDefaults

/**
 * Shared one-argument callback; [kind] selects which action runs on [target].
 */
class CallbackAction(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Every cast here is unchecked in effect, so a target or argument of the wrong type throws
     * ClassCastException when the callback is invoked.
     */
    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                (target as OnboardingStateHolder).getTitle().updateText(param as String)
            }
            1 -> {
                // The cast only checks that the argument is a PendingResult. The result itself is
                // not passed to the target lambda.
                param as PendingResult
                (target as () -> Any?).invoke()
            }
            2 -> {
                // The argument is converted to Float before rounding, so Int, Long or Double
                // arguments all take this path.
                val value: Int = roundToInt((param as Number).toFloat())
                ScaleDefaults.VALUE
                (target as MutableIntState).intValue = value
            }
            3 -> {
                val result: PendingResult = param as PendingResult
                val type: UserAuthenticationMethod = UserAuthenticationMethod.GOOGLE
                val viewModel: UpdateMeViewModel = target as UpdateMeViewModel
                // Google is fixed as the authentication method. The same view model and method go
                // to the sign-in handler and to both result callbacks.
                handleSignInResult(result, GoogleSignInHandler(viewModel), x1_2(1, viewModel, type), ActionCallback(1, viewModel, type))
            }
            else -> {
                // Any kind other than 0 through 3, such as 4 or -1, lands here.
                applySettingsSemantics(param as SemanticsPropertyReceiver, target as SettingsState)
            }
        }
    }
}

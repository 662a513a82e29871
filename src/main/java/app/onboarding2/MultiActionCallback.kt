/*
 * Zero-argument callback whose action is picked by kind: 0 records Google as the view model's
 * chosen auth method, 1 sets a Boolean MutableState to false, and any other value invokes target
 * as a function.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import onboarding2.OnboardingBackupLoginViewModel

class MultiActionCallback(private val target: Any, private val kind: Int) : Function0<Unit> {
  override fun invoke() {
    // A target whose type doesn't match its kind fails the cast with ClassCastException.
    when (kind) {
      0 -> (target as OnboardingBackupLoginViewModel).onAuthMethodSelected(UserAuthenticationMethod.GOOGLE)
      1 -> (target as MutableState<Boolean>).value = false
      else -> (target as Function0<*>).invoke()
    }
  }
}

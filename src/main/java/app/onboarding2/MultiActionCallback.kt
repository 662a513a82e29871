package app.onboarding2

import androidx.compose.runtime.MutableState
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import onboarding2.OnboardingBackupLoginViewModel

/**
 * The integer picks the branch; any other value calls the held function.
 */
class MultiActionCallback(private val invoke: Any, private val _predicates: Int) : Function0<Unit> {
  override fun invoke() {
    when (_predicates) {
      0 -> (invoke as OnboardingBackupLoginViewModel).onAuthMethodSelected(UserAuthenticationMethod.GOOGLE)
      1 -> (invoke as MutableState<Boolean>).value = false
      else -> (invoke as Function0<*>).invoke()
    }
  }
}

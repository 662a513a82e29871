/*
 * Picks its behaviour from arity on each call. With 0 it selects Google sign-in on an
 * AuthLoginViewModel receiver. With 1 it returns a list receiver's size. Any other value invokes
 * the receiver as a no-argument function.
 */
package app.onboarding2

import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import onboarding2.AuthLoginViewModel

class InvalidWordDataSource(
    private val receiver: Any,
    private val arity: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (arity) {
            0 -> {
                receiver as AuthLoginViewModel
                receiver.onAuthMethodSelected(UserAuthenticationMethod.GOOGLE)
            }
            1 -> (receiver as List<*>).size
            else -> (receiver as () -> Unit).invoke()
        }
}

/*
 * A no-argument callback that uses actionId to pick which call to make on the inherited field a.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavController
import androidx.navigation.NavHostController

class ExitOrBackAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val actionId: Int
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // actionId 0 casts a to NavController and calls x. Any other value, such as 1, casts a to
        // NavHostController and calls y, which throws ClassCastException when a is not a
        // NavHostController.
        when (actionId) {
            0 -> (a as NavController).x()
            else -> (a as NavHostController).y()
        }
    }
}

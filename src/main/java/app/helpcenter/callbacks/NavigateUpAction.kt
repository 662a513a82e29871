/*
 * A no-argument callback. Its invoke casts the inherited field a to NavController and calls x, and
 * the constructor values go straight to a_2.
 */
package app.helpcenter.callbacks

import androidx.navigation.NavController

class NavigateUpAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (a as NavController).x()
    }
}

/*
 * Takes no arguments; invoke casts its receiver a to a NavHostController, then calls x() on it.
 */
package app.auth.navigation

class NavigateUpRefScreen(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (a as androidx.navigation.NavHostController).x()
    }
}

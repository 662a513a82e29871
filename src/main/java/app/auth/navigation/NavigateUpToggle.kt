/*
 * Takes no arguments and returns nothing. Whatever mode holds, invoke runs the same step, casting
 * receiver a to NavHostController and calling x().
 */
package app.auth.navigation

class NavigateUpToggle(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    mode: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    @JvmField
    val mode: Int = mode

    override fun invoke() {
        when (mode) {
            0 -> (a as androidx.navigation.NavHostController).x()
            else -> (a as androidx.navigation.NavHostController).x()
        }
    }
}

package app.home.bottomnav

import kotlin.jvm.internal.Lambda

/** Runs [action]; mode 0 reports the call as handled by returning true. */
class CallbackAdapter(
    action: Function0<*>,
    mode: Int
) : Lambda<Any>(0), Function0<Any> {

    val mode: Int = mode
    val action: Function0<*> = action

    /**
     * Mode 0 returns true, as a handled result; any other mode returns Unit.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                action.invoke()
                return true
            }
            else -> {
                action.invoke()
                return Unit
            }
        }
    }
}

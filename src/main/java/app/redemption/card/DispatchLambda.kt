package app.redemption.card

import app.effects.DisposeResult
import app.host.HostController

/**
 * One class serves two callbacks, chosen by kind; any kind other than 0 takes the
 * lifecycle-binding branch.
 */
class DispatchLambda(
    val kind: Int,
    val handler: Any,
    val items: Any,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Passes the index and the item at that index to the handler.
        0 -> {
            val index = (value as Number).toInt()
            val item = (items as List<*>)[index]
            (handler as Function2<Any?, Any?, Any?>).invoke(index, item)
        }
        // Binds the lifecycle owner to the controller and returns the dispose result.
        else -> {
            (handler as HostController).bindLifecycle(items as androidx.lifecycle.LifecycleOwner)
            DisposeResult()
        }
    }
}

/*
 * Bridges three single-argument actions, chosen by kind, to a function value that holds a receiver
 * and an argument. Kind 0 passes an index and its list element to the receiver, kind 1 consumes a
 * pointer change only on a hit, and any other kind refreshes permission holders from a result map
 * before forwarding the map.
 */
package receiptdetail2

import androidx.compose.ui.input.pointer.PointerInputChange
import gestures.HitTarget
import gestures.HitTester
import kotlin.jvm.internal.Lambda
import permissions.MultiplePermissionsHolder

/** Object lambdas bridged to Kotlin function types. */
class DispatchFunction1(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val index = (p as Number).toInt()
            val element = (argument as List<*>)[index]
            (receiver as Function2<Any?, Any?, Any?>).invoke(index, element)
        }
        1 -> run {
            val change = p as PointerInputChange
            val position = change.position
            val target = argument as HitTarget
            if ((receiver as HitTester).hitTest(position, target)) change.consume()
            Unit
        }
        else -> run {
            val permissionsResult = p as Map<String, Boolean?>
            val state = receiver as MultiplePermissionsHolder
            // Only keys that match a held permission and carry a non-null result refresh their
            // holder, and unknown keys are skipped; every refresh happens before the callback
            // receives the map.
            for (permission in permissionsResult.keys) {
                val holder = state.permissions.firstOrNull { it.permission == permission }
                if (holder != null && permissionsResult[permission] != null) {
                    holder.refreshStatus()
                }
            }
            (argument as Function1<Any?, Any?>).invoke(permissionsResult)
            Unit
        }
    }
}

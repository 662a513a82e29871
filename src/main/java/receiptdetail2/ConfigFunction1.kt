/*
 * Turns one of six single-argument actions, chosen by kind, into a function value whose payload is
 * fixed at construction. The actions read a list element, tag a StringBuilder with a build value,
 * feed a pointer drag to a tracker, write an int state, filter reflected methods, or store a Dp in
 * a state. The result depends on the kind: the builder, a Boolean, null or Unit.
 */
package receiptdetail2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Dp
import barchart.labelStyle
import drag.DragTracker
import kotlin.jvm.internal.Lambda
import reflection.ReflectedClass
import java.lang.reflect.Method

/** Function-value adapters for data-model lambdas. */
class ConfigFunction1(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            (payload as List<*>)[(p as Number).toInt()]
            null
        }
        // Returns the same builder so the call can be chained; with payload "42" it gains
        // "&app_build=42".
        1 -> (p as StringBuilder).apply { append("&app_build=" + (payload as String)) }
        2 -> {
            val change = p as PointerInputChange
            val delta = change.positionChange()
            (payload as DragTracker).onDrag(delta)
            // The change is consumed only after the tracker has the delta, so other pointer
            // handlers see it as already handled.
            change.consume()
            Unit
        }
        3 -> {
            val value = (p as Number).toInt()
            (payload as MutableIntState).intValue = value
            Unit
        }
        4 -> {
            p as Method
            // Synthetic methods are always rejected; for an enum class, values() with no
            // parameters and valueOf(String) are rejected too, and every other method passes.
            if (p.isSynthetic) false else {
                if ((payload as ReflectedClass).jClass.isEnum) {
                    val isValues = p.name == "values" && p.parameterTypes.isEmpty()
                    val isValueOf = p.name == "valueOf" && p.parameterTypes.contentEquals(arrayOf(String::class.java))
                    !(isValues || isValueOf)
                } else true
            }
        }
        else -> {
            val p1 = (p as Dp).value
            val style = labelStyle
            (payload as MutableState<Dp>).value = Dp(p1)
            Unit
        }
    }
}

package app.animation3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// kind 0: applies the float state to a graphics layer, else: looks up members by name
class ValueLambda(private val first: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // The State is read on every call, so the layer gets its latest value; that value must be
        // a Number.
        if (kind == 0) {
            (p as GraphicsLayerScope).z(((first as State<*>).value as Number).toFloat())
            return Unit
        } else {
            val scope = p as z51.i_2
            return scope.c(first as p51.f_2, y41.c_2.WHEN_GET_SUPER_MEMBERS)
        }
    }
}

/*
 * One function object whose behaviour depends on kind. Target and argument are cast per branch, so
 * pairing a kind with the wrong types throws ClassCastException when invoked.
 */
package app.pelmedor.connect

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l4.a1_2
import l4.n1_2
import o1.r1_2
import p2.d_2

class ConnectLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    // Several callbacks share this class; kind selects which body runs.
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 forwards an ActivityResult unchanged to the stored callback.
                val result = p as ActivityResult
                val cb = target as (ActivityResult) -> Unit
                cb.invoke(result)
            }
            1 -> {
                val offset = (p as d_2).a
                val ref = target as r1_2
                ref.d(offset)
            }
            2 -> {
                val scope = p as ContentDrawScope
                // Kind 2 draws the content scaled uniformly about its center by the State's
                // current number; for example, 0.5 shows it at half size around the middle. Save
                // and restore keep the scale from reaching later drawing, and the size is set back
                // to the value captured before.
                val scaleVal = (target as State<*>).value as Number
                val floatScale = scaleVal.toFloat()
                val pivot = scope.center
                val dc = scope.drawContext
                val initialSize = dc.size
                dc.canvas.save()
                dc.transform.scale(floatScale, floatScale, pivot)
                scope.drawContent()
                dc.canvas.restore()
                dc.size = initialSize
            }
            else -> {
                val scope = p as SemanticsPropertyReceiver
                val state = target as a1_2
                n1_2.a(scope, state)
            }
        }
    }
}

/*
 * A single function object whose work is chosen by branch. Branch 0 fetches the object at index p1
 * from a captured JSONArray, and branch 1 sets a graphics layer's alpha from a captured State. Any
 * other branch value builds a pixel offset from a captured sensor reading. The argument and
 * captured types must match the branch, or the casts throw.
 */
package manifest

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.collection.SensorReading
import org.json.JSONArray

class MultiCaseFunction(
    private val captured: Any,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val i = (p1 as Number).toInt()
            (captured as JSONArray).getJSONObject(i)
        }

        1 -> {
            val graphicsLayer = p1 as GraphicsLayerScope
            graphicsLayer.alpha = (captured as State<Float>).value
            Unit
        }

        else -> {
            val density = p1 as Density
            val reading = captured as SensorReading
            with(density) {
                // Uses ten dp per unit of roll or pitch, with pitch negated; e.g. a roll of 1.5 at
                // density 2 gives x = 30 px.
                IntOffset(
                    x = (reading.roll * 10f).dp.roundToPx(),
                    y = (-(reading.pitch * 10f).dp.roundToPx()).toInt()
                )
            }
        }
    }
}

package app.social.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import kotlinx.coroutines.flow.FlowCollector

class ColorLerpMapper<T>(private val downstream: FlowCollector<Color>, private val startColor: Color, private val endColor: Color) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Maps the value onto a 0..1 fraction that reaches the end colour at 300
        val fraction = ((value as Number).toInt() / 300.0f).coerceIn(0.0f, 1.0f)
        downstream.emit(lerp(startColor, endColor, fraction))
    }
}

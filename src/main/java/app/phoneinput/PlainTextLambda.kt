/*
 * Packages a painter and its description as a composable lambda that draws one tinted icon with 8
 * dp of trailing space.
 */
package app.phoneinput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import q2.q0_2

/**
 * text is used only as the icon's content description and is never drawn as visible text.
 */
class PlainTextLambda(private val painter: Painter, private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painter,
            contentDescription = text,
            modifier = Modifier.padding(PaddingValues(end = 8.dp)),
            tint = q0_2.k
        )
    }

}

/*
 * Shows a centred, single-line label inside a 32dp box. Once the text overflows its line, it
 * writes "..." back into the caller's state, so the next composition draws the shorter string.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.boost.colors.LocalDesignTokens
import app.boost.typography.LocalTextStyleTokens

@Composable
fun ValueTextLambda(value: MutableState<String>) {
    Box(
        modifier = Modifier.padding(4.dp).size(SpacerHeight),
        contentAlignment = Alignment.Center
    ) {
        val text = value.value
        val style = LocalTextStyleTokens.current.body.standard
        val color = LocalDesignTokens.current.text.value()
        // The layout callback is remembered per state object; after "..." is written, the new text
        // lays out again and the overflow check runs on that result.
        val onTextLayout = remember(value) {
            { result: TextLayoutResult ->
                if (result.hasVisualOverflow) value.value = "..."
            }
        }
        Text(
            text = text,
            color = color,
            textAlign = TextAlign.Center,
            maxLines = 1,
            onTextLayout = onTextLayout,
            style = style
        )
    }
}

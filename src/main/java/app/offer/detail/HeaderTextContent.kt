/*
 * Shows a header line in the title style from LocalWeGoStyles, inset 6.dp at its start edge.
 */
package app.offer.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.style.wego.LocalWeGoStyles

@Composable
fun HeaderTextContent(text: String) {
    TextComponent(
        text = text,
        modifier = Modifier.padding(start = 6.dp),
        style = LocalWeGoStyles.current.textStyles.title
    )
}

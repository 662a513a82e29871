/*
 * Builds the Compose Modifier for a content item: it adds fillMaxWidth only when requested, then
 * passes the result and the given padding to applyPadding.
 */
package app.pelmedor.javascriptui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.util.forClass

private val componentDtoReference = forClass(ComponentDto::class)

fun contentModifier(padding: PaddingDto, fillMaxWidth: Boolean): Modifier {
    var result: Modifier = Modifier

    if (fillMaxWidth) {
        result = result.fillMaxWidth()
    }

    return result.applyPadding(padding)
}

package app.compose.text

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.bones2.BonesLocals

// Column with the theme's leading element, then [content] passed through [decoration]
internal fun decoratedColumn(
    decoration: @Composable (innerContent: @Composable () -> Unit) -> Unit,
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    Column {
        BonesLocals.spacers.Small()
        // The spacer always comes before the decorated content.
        decoration(content)
    }
}

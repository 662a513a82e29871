/*
 * Modifier transform that ignores its input and returns a new full-width Modifier.
 */
package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

object FillWidthModifier : (Modifier) -> Modifier {
    override fun invoke(it: Modifier): Modifier =
        Modifier.fillMaxWidth(1f)
}

/*
 * Wraps text in a composable lambda that aligns it by its first baseline, so it lines up with
 * other baseline-aligned children of the same Row.
 */
package app.offers.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import app.text.Text

fun RowScope.ChipTextLambda(text: String): @Composable () -> Unit = {
    Text(text, Modifier.alignBy(FirstBaseline))
}

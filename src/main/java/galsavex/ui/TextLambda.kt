/*
 * Wraps a string in a composable lambda that shows it as default-styled AppText.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import apptext.AppText

internal fun TextLambda(
    text: String
): @Composable () -> Unit = {
    AppText(text = text)
}

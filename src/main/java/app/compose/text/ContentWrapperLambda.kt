/*
 * Turns a nullable label into a composable that draws nothing when it is absent.
 */
package app.compose.text

import androidx.compose.runtime.Composable

internal fun optionalContent(label: (@Composable () -> Unit)?): @Composable () -> Unit = {
    label?.invoke()
}

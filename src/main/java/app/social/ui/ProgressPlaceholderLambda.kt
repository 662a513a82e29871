/*
 * Composable lambda that draws a single Material Divider when invoked.
 */
package app.social.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

val ProgressPlaceholderLambda: @Composable () -> Unit = {
    Divider()
}

/*
 * Holds a shared composable lambda that shows ErrorContent with a null argument.
 */
package ui.loading

import androidx.compose.runtime.Composable

object ErrorSingletons {
    val lambda1: @Composable () -> Unit = {
        ErrorContent(null)
    }
}

/*
 * Holds one shared composable lambda that emits nothing.
 */
package app.popup2

import androidx.compose.runtime.Composable

internal object NoOpComposables {
    val composable: @Composable () -> Unit = {}
}

/*
 * Holds one shared composable lambda that emits nothing.
 */
package app.popup2

import androidx.compose.runtime.Composable

internal object FallbackComposables {
    val composable: @Composable () -> Unit = {}
}

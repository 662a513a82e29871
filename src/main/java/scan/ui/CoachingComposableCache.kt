/*
 * Holds one shared composable lambda whose body is empty, so invoking it draws nothing.
 */
package scan.ui

import androidx.compose.runtime.Composable

internal object CoachingComposableCache {
    val cachedContent: @Composable () -> Unit = {}
}

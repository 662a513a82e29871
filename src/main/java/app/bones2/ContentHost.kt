package app.bones2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * No values are supplied, so every local read inside content resolves to an outer provider or its
 * default.
 */
@Composable
fun ContentHost(content: @Composable () -> Unit) {
 // No values are provided here; the content is hosted as-is.
 CompositionLocalProvider {
  content()
 }
}

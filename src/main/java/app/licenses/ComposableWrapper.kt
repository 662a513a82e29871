/*
 * Wraps a composable lambda; calling invoke renders that lambda's content.
 */
package app.licenses

import androidx.compose.runtime.Composable

internal class ComposableWrapper(
  private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        content()
    }
}

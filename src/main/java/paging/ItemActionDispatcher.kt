/*
 * Wraps a composable lambda so it can be stored and emitted later through invoke.
 */
package paging

import androidx.compose.runtime.Composable

class ItemActionDispatcher(
    private val content: @Composable () -> Unit
) {
    @Composable
    fun invoke() {
        content()
    }
}

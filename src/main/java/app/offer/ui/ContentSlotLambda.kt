package app.offer.ui

import androidx.compose.runtime.Composable

/**
 * Wraps a composable slot and invokes it.
 */
class ContentSlotLambda(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    /**
     * Calls the wrapped slot as is.
     */
    @Composable
    override fun invoke() {
        content()
    }
}

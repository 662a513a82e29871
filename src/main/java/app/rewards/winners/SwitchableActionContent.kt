package app.rewards.winners

import androidx.compose.runtime.Composable

/**
 * Shows [content] unchanged.
 */
private class SwitchableActionContent(
    private val content: @Composable () -> Unit,
) {
    /**
     * Calls content as it is, with no extra layout.
     */
    @Composable
    operator fun invoke() = content()
}

/**
 * Back button that calls [onBack].
 */
private class BackButtonContent(
    private val onBack: () -> Unit,
) {
    /**
     * Forwards taps to BackButton through onBack.
     */
    @Composable
    operator fun invoke() = BackButton(onBack)
}

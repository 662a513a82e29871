/*
 * Content block for AnimatedContent over ExclusionsState: it shows a fill-width box while loading,
 * an ErrorScreen on error, and ContentScreen for any content state. The animated content scope it
 * receives is never used, so any transition comes from the spec the caller pairs it with.
 */
package app.addtohome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.checkout.state.ExclusionsState
import app.error3.ErrorContentProvider
import app.ui.components.renderFillWidthBox
import ui.error.ErrorScreen

class ShopStateAnimatedContent(
    private val onRetry: () -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val onAction: (String, String, String, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, state: ExclusionsState) {
        when (state) {
            ExclusionsState.LoadingState -> {
                renderFillWidthBox()
            }

            // Both the primary action and the text action of the error screen call onRetry, so
            // either one triggers the same retry.
            ExclusionsState.ErrorState -> {
                ErrorScreen(
                    viewModel = ErrorContentProvider.DEFAULT,
                    onPrimaryAction = onRetry,
                    onTextAction = onRetry
                )
            }

            is ExclusionsState.ContentState -> {
                // After the is-check, state is smart-cast to ContentState; all four callbacks are
                // forwarded.
                ContentScreen(
                    state = state,
                    onDismiss = onDismiss,
                    onSelect = onSelect,
                    onRetry = onRetry,
                    onAction = onAction
                )
            }
        }
    }
}

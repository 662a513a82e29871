/*
 * Suspend effect that acts once on a receipt detail UI state and then clears the deep link.
 * Loading and Idle do nothing. Navigate either goes back or shows points history, depending on
 * which session interface the state also implements. Error finds the hosting Activity from the
 * context and passes it to onNavigate.
 */
package receiptdetail2

import android.app.Activity
import android.content.Context
import app.common.android.findActivity
import offers.EntryPoint
import kotlinx.coroutines.CoroutineScope

private class ReceiptDetailEffectCoroutine(
    private val label: ReceiptDetailUiState,
    private val onNavigate: suspend (Activity) -> Unit,
    private val context: Context,
    private val onGoBack: () -> Unit,
    private val onPointsHistoryShown: (isUntil: Boolean, String, Int?, Int?, EntryPoint?) -> Unit,
    private val clearDeepLink: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            is ReceiptDetailUiState.Loading -> Unit
            ReceiptDetailUiState.Idle -> Unit
            is ReceiptDetailUiState.Navigate -> {
                // Checks run top to bottom and the first match wins, so a state implementing
                // several of these interfaces is handled by the earliest one; a state implementing
                // none does nothing.
                when {
                    label is WithClickHandlingSessionState -> onGoBack.invoke()
                    label is WithSessionState -> {
                        onPointsHistoryShown.invoke(
                            true,
                            label.sessionId,
                            label.sessionState,
                            label.navigateFunction,
                            label.shelfOffersSessionId
                        )
                    }

                    label is WithAnimationSessionState -> {
                        // Unlike the branch above, this call passes false and fixed zeros for both
                        // Int arguments.
                        onPointsHistoryShown.invoke(
                            false,
                            label.closeHandler,
                            0,
                            0,
                            label.pointsEducationVideoId
                        )
                    }
                }
            }

            is ReceiptDetailUiState.Error -> {
                val activity = context.findActivity()
                onNavigate(activity)
            }
        }
        // Runs after every branch, including Loading and Idle, unless an earlier callback throws.
        clearDeepLink()
    }
}

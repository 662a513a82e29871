/*
 * Composable lambda that draws HeaderScreen from a multi-receipt state, modifier, click handler
 * and content when mode is 0, and draws BrandDetailBody for any other mode. All fields are typed
 * Any and cast per branch, so each mode requires a different set of argument types.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import app.offers.model.MultiReceiptUiState

// One class backs two unrelated content lambdas; mode picks which one runs.
internal class ReceiptSectionLambda(
    private val mode: Int,
    private val changedFlags: Int,
    private val viewModel: Any,
    private val modifier: Any,
    private val onClick: Any,
    private val content: Any
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the HeaderScreen branch receives flags, with bit 0 set and passed through
        // spreadBits. The other branch reuses the fields in new roles: content is a State whose
        // number becomes a float, modifier is a function, and onClick is a FetchState whose
        // current state is read at composition.
        when (mode) {
            0 -> HeaderScreen(
                viewModel as MultiReceiptUiState,
                modifier as Modifier,
                onClick as () -> Unit,
                content as ComposableLambda,
                StackTraceDeduper.spreadBits(changedFlags or 1)
            )
            else -> BrandDetailBody(
                viewModel,
                (content as State<Number>).value.toFloat(),
                modifier as Function1<*, *>,
                (onClick as FetchState).currentState()
            )
        }
    }
}

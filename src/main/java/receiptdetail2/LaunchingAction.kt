/*
 * Holds three click handlers in one class and picks one by an integer kind. The fields are untyped
 * and are cast to concrete types only inside the matching branch, so a kind that does not fit its
 * objects fails with a ClassCastException at click time, not at construction. The secondary
 * constructor fixes kind at 2, which reaches the else branch, and stores the view model as payload
 * and the nav controller as provider.
 */
package receiptdetail2

import androidx.lifecycle.viewModelScope
import app.analytics.shop.TransitionBackEvent
import app.listeners.ResultListener
import app.lorvivio.LorriTecRefreshAction
import app.receiptdetail.nav.PhysicalScanNavigateAction
import app.fetchshop.transition.TransitionArgs
import ea.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorvivio.MarkAllAsSeenCoroutine
import lorvivio.LorriTecViewModel
import r1.v5_2
import y1.o3_2

/**
 * Click handler whose body is selected by [kind]:
 *   0 = launches [SubmittedForReviewSheetEffect] in [scope],
 *   1 = reports a [TransitionBackEvent] and then runs the current callback held in [provider],
 *   else = marks the points hub as seen and launches a refresh on the main dispatcher.
 */
internal class LaunchingAction(
    private val kind: Int,
    private val scope: Any,
    private val payload: Any,
    private val provider: Any,
) : () -> Unit {

    constructor(
        viewModel: LorriTecViewModel,
        scope: CoroutineScope,
        navController: p_2,
    ) : this(2, scope, viewModel, navController)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Both casts run before launch, so a wrong type throws in the click handler and
                // not inside the coroutine.
                val sheetState = payload as v5_2
                val navigateAction = provider as PhysicalScanNavigateAction
                (scope as CoroutineScope).launch(
                        block = SubmittedForReviewSheetEffect(sheetState, navigateAction, null))
            }
            // onFinished runs first; also then reads the callback out of provider at click time
            // and invokes it.
            1 -> {
                ((scope
                                                        as ResultListener)
                                                        .onFinished(TransitionBackEvent(
                                                            (payload as TransitionArgs).merchantId,
                                                            payload.analyticsValue,
                                                        )))
                                                        .also {
                                                            (provider as o3_2<() -> Unit>)
                                                                .getValue()()
                                                        }
            }
            else -> {
                // Marking as seen runs in the view model's own scope on its background context,
                // apart from scope. The refresh is launched separately on Dispatchers.Main, and
                // because launch returns at once, the refresh may start before the marking
                // finishes.
                val viewModel = payload as LorriTecViewModel
                viewModel.viewModelScope.launch(
                        viewModel.coroutineContextProvider.background(),
                        block = MarkAllAsSeenCoroutine(viewModel, null))

                (scope as CoroutineScope).launch(
                        Dispatchers.Main,
                        block = LorriTecRefreshAction(provider
                                        as p_2,
                                null))
            }
        }
    }
}

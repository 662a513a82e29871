/*
 * Handles a single captured ResultState by calling the callback that matches it, then clearing
 * location state whenever the result isn't ok.
 */
package app.account.settings

import app.fetch.state.DataState
import app.me.viewmodels.UpdateMeViewModel
import account.link.DuplicateFailure
import account.link.ErrorState
import account.link.EmptyState
import account.link.ResultState
import app.ui.DisposableResource

class StateChangeAction internal constructor(
    private val state: ResultState,
    private val onText: Function1<String, Unit>,
    private val onError: () -> Unit,
    private val onEmpty: () -> Unit,
    private val cancelable: DisposableResource?,
    private val viewModel: UpdateMeViewModel
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * For example, ErrorState calls onError, then disposes cancelable and resets the location
     * state, while ResultStateOk does nothing.
     */
    override fun invoke() {
        val currentState = state
        // DuplicateFailure is matched by type so its message reaches onText; ErrorState and
        // EmptyState are compared by equality.
        if (currentState is DuplicateFailure) {
            onText(currentState.message)
        } else if (currentState == ErrorState) {
            onError()
        } else if (currentState == EmptyState) {
            onEmpty()
        }

        // This runs after the branches above and also covers any state they don't match; a null
        // cancelable is skipped.
        if (state !is ResultState.ResultStateOk) {
            cancelable?.dispose()
            viewModel.locationState.value = DataState.InitialState
        }
    }
}

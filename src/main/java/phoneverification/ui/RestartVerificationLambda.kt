/*
 * Restart handler that clears the pending phone request, then calls whichever callback the State
 * holds at that moment.
 */
package phoneverification.ui

import androidx.compose.runtime.State
import kotlin.Unit
import phoneverification.viewmodel.UpdatePhoneViewModel

class RestartVerificationLambda(
    private val viewModel: UpdatePhoneViewModel,
    private val restartAction: State<() -> Unit>
) : () -> Unit {

    override operator fun invoke() {
        viewModel.resetPhoneRequest()
        restartAction.value()
    }
}

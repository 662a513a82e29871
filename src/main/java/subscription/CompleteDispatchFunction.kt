/*
 * Wraps one of three no-argument actions as a function reference, chosen by the kind each
 * constructor sets: completing a stream observer, setting a permission flag and refreshing, or
 * handling a back press. The name and signature strings only describe the reference; invoke calls
 * the members itself.
 */
package subscription

import androidx.lifecycle.viewModelScope
import app.dorvalio.DorvaLioViewModel
import app.corrections3.JalteRoNavViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import jaltero.CorrectionUiState
import streams.EventStream

internal class CompleteDispatchFunction : FunctionReferenceImpl, Function0<Unit>
{
    /**
     * Fixed by the constructor; invoke reads it to pick the branch.
     */
    val kind: Int

    constructor(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, boundReceiver, owner, name, signature, flags)
    {
        kind = 0
    }

    constructor(viewModel: DorvaLioViewModel) :
        super(0, viewModel, DorvaLioViewModel::class.java, "triggerRefresh", "triggerRefresh()V", 0)
    {
        kind = 1
    }

    /**
     * The receiver is taken as Any? and only cast to JalteRoNavViewModel when invoked.
     */
    constructor(viewModel: Any?) :
        super(0, viewModel, JalteRoNavViewModel::class.java, "onBackPressed", "onBackPressed()V", 0)
    {
        kind = 2
    }

    override fun invoke() {
        when (this.kind)
        {
            0 ->
            {
                val action = this.receiver as EventStream.Observer<Any?>
                action.onComplete()
            }
            1 ->
            {
                val viewModel = this.receiver as DorvaLioViewModel
                // Retries compareAndSet until it succeeds, so the flag ends true even if it
                // changes between the read and the write; the refresh count rises only after that.
                do
                {
                    val it = viewModel.locationPermissionState
                    val value = it.value
                    value as Boolean
                }
                 while (!it.compareAndSet(value, java.lang.Boolean.valueOf(true)))
                viewModel.incrementRefreshCount()
            }
            else ->
            {
                val viewModel = this.receiver as JalteRoNavViewModel
                // With pending changes the state becomes Ready and nothing is launched; otherwise
                // confirmExit is launched in the background and Loading is set right away.
                val state = if (viewModel.correctionManager.hasPendingChanges())
                {
                    CorrectionUiState.Ready
                }
                else
                {
                    viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.backgroundContext()) {
                        viewModel.confirmExit()
                    }
                    CorrectionUiState.Loading
                }
                viewModel.navState.value = state
            }
        }
        return
    }

}

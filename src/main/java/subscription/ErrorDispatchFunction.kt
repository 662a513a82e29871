/*
 * Wraps one of three one-argument actions as a function reference, chosen by the kind each
 * constructor sets: passing a Throwable to a stream observer's onError, starting a suspending
 * location-settings request, or submitting a set of selected items. The name and signature strings
 * only describe the reference; invoke casts the receiver and argument and calls the members
 * itself. FlowableAdapter builds the kind 0 form for error delivery.
 */
package subscription

import androidx.lifecycle.viewModelScope
import app.dorvalio.DorvaLioViewModel
import pelmedor.landing.PelmeDorLandingViewModel
import pelmedor.scanning.state.PelmedorSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import streams.EventStream

internal class ErrorDispatchFunction : FunctionReferenceImpl, Function1<Any?, Any?>
{
    /**
     * Fixed by the constructor; values other than 0 and 1 go to the submit branch.
     */
    val kind: Int

    constructor(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, boundReceiver, owner, name, signature, flags)
    {
        kind = 0
    }

    constructor(viewModel: DorvaLioViewModel) :
        super(1, viewModel, DorvaLioViewModel::class.java, "launchLocationSettingsRequest",
            "launchLocationSettingsRequest(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
    {
        kind = 1
    }

    constructor(viewModel: PelmeDorLandingViewModel) :
        super(1, viewModel, PelmeDorLandingViewModel::class.java, "onClickSubmit", "onClickSubmit(Ljava/util/Set;)V", 0)
    {
        kind = 2
    }

    /**
     * Returns Unit for kinds 0 and 2; kind 1 returns whatever the suspending call yields,
     * including the suspension marker when it does not finish at once.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind)
        {
            0 ->
            {
                val e = p1 as Throwable
                val action = this.receiver as EventStream.Observer<Any?>
                action.onError(e)
            }
            1 ->
            {
                val p0 = this.receiver as DorvaLioViewModel
                // The argument is the continuation of the suspending call
                return (p0::launchLocationSettingsRequest).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            else ->
            {
                val selected = p1 as Set<*>
                val viewModel = this.receiver as PelmeDorLandingViewModel
                val value = viewModel.providerFilterState.value
                // Nothing happens unless the filter state is DefaultSelection; the selection
                // captured here, not a later state, is passed to submitGalsavex.
                if (value is PelmedorSelection.DefaultSelection)
                {
                    val defaultSelection = value as PelmedorSelection.DefaultSelection
                    // The state switches to ProcessingSelection before the launch, keeping the
                    // same galsavex, skipped and selectAll values, so a repeated click is
                    // ignored.
                    viewModel.providerFilterState.value = PelmedorSelection.ProcessingSelection(defaultSelection.galsavex, defaultSelection.skipped, defaultSelection.selectAll)
                    viewModel.viewModelScope.launch(viewModel.contextProvider.backgroundContext()) {
                        viewModel.submitGalsavex(selected, defaultSelection)
                    }
                }
            }
        }
        return Unit
    }

}

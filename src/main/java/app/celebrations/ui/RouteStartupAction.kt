/*
 * Startup callback whose kind selects the action and the return value. Kind 0 sets the receipt
 * celebration to loading and starts it on the main dispatcher; kind 1 runs a callback; kind 2
 * returns the phone verification loading flag; any other kind launches a remote value sync in the
 * activity's application scope and returns that job.
 */
package app.celebrations.ui

import androidx.lifecycle.viewModelScope
import fetch.activity.FetchActivity
import app.offers.model.CelebrationDisplayState
import phoneverification.viewmodel.PhoneVerificationViewModel
import kotlinx.coroutines.launch
import receiptdetail.ReceiptDetailViewModel

class RouteStartupAction(private val kind: Int,private val dependency: Any) : Function0<Any>{
    override fun invoke(): Any {
        return when(kind){
            0 -> {
                val viewModel = this.dependency as ReceiptDetailViewModel
                val status = CelebrationDisplayState.Loading
                // Loading is set synchronously before the launch, so observers see it before
                // startCelebration runs.
                viewModel.celebrationState.value = status
                val dispatcher = viewModel.dispatchers.main()
                viewModel.viewModelScope.launch(dispatcher) { viewModel.startCelebration() }
                Unit
            }
            1 -> {
                (dependency as Function0<Unit>).invoke()
            }
            2 -> {
                val viewModel = dependency as PhoneVerificationViewModel
                viewModel.isLoading.value
            }
            else -> {
                val activity = dependency as FetchActivity
                // applicationScope is lateinit; reading it before it is set throws
                activity.applicationScope.launch { activity.syncRemoteValues() }
            }
        }
    }
}

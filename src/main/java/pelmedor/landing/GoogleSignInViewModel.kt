/*
 * Holds the Google sign-in screen state, which starts at SignInWithGoogle. Each activity result
 * starts a ConnectionResultCoroutine in viewModelScope, and that coroutine writes the outcome back
 * into mutableState.
 */
package pelmedor.landing

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelmedor.connect.ConnectState
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import repos.PelmedorRepository
import app.galsavex.connect.PelmedorSessionIdHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GoogleSignInViewModel(
    getPelmedorSessionIdUseCase: PelmedorSessionIdHolder,
    val pelmedorRepository: PelmedorRepository,
    val coroutineContextProvider: CoroutineContextProvider,
    val errorHandlingUtils: ErrorReporter,
    val analyticsEventHandler: ResultListener,
) : ViewModel() {

    /**
     * Read once when the view model is built and fixed for its lifetime.
     */
    val sessionId: String = getPelmedorSessionIdUseCase()

    /**
     * Public and mutable so that ConnectionResultCoroutine can write to it; observers should use
     * state.
     */
    val mutableState: MutableStateFlow<ConnectState> = MutableStateFlow(ConnectState.SignInWithGoogle)

    val state: StateFlow<ConnectState> = mutableState

    /** Google's sign-in activity answered: its account is connected (or its error shown) by [ConnectionResultCoroutine]. */
    fun onConnectionResult(result: ActivityResult) {
        // Each result launches its own coroutine; if results overlap, whichever finishes last sets
        // the state.
        viewModelScope.launch { ConnectionResultCoroutine(this@GoogleSignInViewModel, result)() }
    }
}

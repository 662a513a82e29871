/*
 * Launches UpdateMeState.refresh on the view model's scope, so clearing the view model cancels it.
 */
package app.automation.ui

import androidx.lifecycle.viewModelScope
import app.me.state.UpdateMeState
import kotlinx.coroutines.launch

internal fun cascadeMeEffectCoroutine(viewModel:UpdateMeState){
    viewModel.viewModelScope.launch {
        viewModel.refresh()
    }
}

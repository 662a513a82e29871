package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.coroutines.CoroutineContextOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in the view model's scope on the owner's default context (MainActivityViewModel2's
 * start-up loaders).
 */
fun ViewModel.launchWithContext(owner: CoroutineContextOwner, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(owner.coroutineContextProvider.defaultContext, block = block)

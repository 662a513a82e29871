package app.diagnostics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

context(ViewModel)
/**
 * Shared lazily in viewModelScope with a replay of 1, so the function runs once, on first
 * collection, and late collectors get the latest state.
 */
fun (suspend () -> Unit).toFlow() = flow { // Reports whether the function has finished running
    emit(false) // Not finished yet

    this@toFlow.invoke() // Run the receiving function

    emit(true) // Finished
}.shareIn(
    viewModelScope, // The scope of the ViewModel in context
    SharingStarted.Lazily,
    1
)

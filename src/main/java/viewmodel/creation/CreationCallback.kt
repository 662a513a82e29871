package viewmodel.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The returned store already has the callback registered under CREATION_CALLBACK_KEY, wrapped as kind 0.
 */
@Suppress("UNCHECKED_CAST")
fun <VMF> CreationExtras.attachCreationCallback(callback: (VMF) -> ViewModel): MutableCreationExtras {
    val store = MutableCreationExtras(this)
    store[HiltViewModelFactory.CREATION_CALLBACK_KEY] = DelegatingFunction1(callback, 0) as (Any?) -> ViewModel
    return store
}

package app.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// A composable (it reads LocalContext), so it is written in Kotlin: the decompiled Java form took the Composer by hand.
object ViewModelFactoryHelper {
    /**
     * Returns null unless the owner is a HasDefaultViewModelProviderFactory, which alone exposes a default view-model
     * factory.
     */
    @Composable
    fun resolveViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? {
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = HiltViewModelFactory(LocalContext.current, owner.defaultViewModelProviderFactory)
        }
        return factory
    }
}

// Stand-in for androidx.hilt:hilt-navigation-fragment (not served here): the view model lazy the referral
// fragments call, scoped to a navigation graph's back stack entry.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * The view model of type [VM] stored in the back stack entry of [navGraphId] (so the graph's destinations share
 * it), created through the factory of type [VMF] that [creationCallback] is handed.
 */
inline fun <reified VM : ViewModel, reified VMF> Fragment.hiltNavGraphViewModels(
    @IdRes navGraphId: Int,
    noinline creationCallback: (VMF) -> VM
): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras.withCreationCallback(creationCallback) },
        { HiltViewModelFactory(requireActivity(), backStackEntry) }
    )
}

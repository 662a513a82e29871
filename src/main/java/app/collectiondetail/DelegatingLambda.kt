/*
 * Small function objects used while wiring up collection destinations. One builds a view model
 * from a factory using the back stack entry's arguments. The other marks the brand card search bar
 * active and then releases an optional resource.
 */
package app.collectiondetail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import brandcard.BrandCardState
import platform.DisposableResource
import searchbar.SearchBarScope

// Creates the view model from its factory, handing over the destination's arguments.
internal class ViewModelCreationCallback<F>(
    private val creationCallback: (F, Bundle?) -> ViewModel,
    private val backStackEntry: NavBackStackEntry,
) : (F) -> ViewModel {
    /**
     * The arguments are read at call time and may be null; they are passed to the callback
     * unchanged.
     */
    override fun invoke(factory: F): ViewModel {
        val arguments = backStackEntry.arguments
        return creationCallback(factory, arguments)
    }
}

internal class SearchBarActivation(
    private val brandCardState: BrandCardState,
    private val resource: DisposableResource?,
) : (SearchBarScope) -> Unit {
    /**
     * The scope is not read. Activation happens first, and disposal is skipped when no resource
     * was given.
     */
    override fun invoke(scope: SearchBarScope) {
        brandCardState.setActive(true)
        resource?.dispose()
    }
}

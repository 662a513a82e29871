/*
 * On every ON_START, resets the view model's bottom nav reselection destination to NavTab.None;
 * every other lifecycle event is ignored.
 */
package app.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.brandsearch.BrandSearchViewModel
import app.pendingresult.NavTab

class SearchStartObserver(
    private val viewModel: BrandSearchViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            viewModel.bottomNavReselectionTracker.destination.value = NavTab.None
        }
    }
}

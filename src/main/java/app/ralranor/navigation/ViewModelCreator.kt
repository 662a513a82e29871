/*
 * Adapts a two-argument creator into a one-argument factory call by supplying the back-stack
 * entry's arguments, which may be null. These are read at call time, not at construction.
 */
package app.ralranor.navigation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry

internal class ViewModelCreator<F>(
    private val creator: (F, Bundle?) -> ViewModel,
    private val backStackEntry: NavBackStackEntry
) : Function1<F, ViewModel> {

    override fun invoke(factory: F): ViewModel {
        val bundle = backStackEntry.arguments
        return creator(factory, bundle)
    }
}

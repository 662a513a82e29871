/*
 * Singleton function that builds a PointsChipViewModel through the given factory, always passing
 * true to createViewModel.
 */
package app.hilt

import androidx.lifecycle.ViewModel
import app.pointmenu.viewmodels.PointsChipViewModel

object TrueFactoryInvoker : (PointsChipViewModel.ViewModelFactory) -> ViewModel {
    override fun invoke(factory: PointsChipViewModel.ViewModelFactory): ViewModel {
        return factory.createViewModel(true)
    }
}

/*
 * Changes the chart's date unit by launching updateRange in the view model's scope on the
 * provider's dispatcher. The call returns at once, and the work is cancelled together with the
 * view model.
 */
package app.syvenor

import androidx.lifecycle.viewModelScope
import app.points.DateUnit
import kotlinx.coroutines.launch
import lorvivio.LorriTecViewModel

class TabChangeHandler(
    val viewModel: LorriTecViewModel,
) : Function1<DateUnit, Unit> {
    override fun invoke(selectedUnit: DateUnit) {
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.dispatcher()) {
            viewModel.updateRange(selectedUnit)
        }
    }
}

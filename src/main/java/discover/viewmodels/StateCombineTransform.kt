package discover.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import retail.ShelfState
import pelvafen.DefaultDorvaLioEntryPointUseCase

/** Emits the shelf state for the given token count, or an empty shelf when the flag is off. */
internal class StateCombineTransform(private val viewModel: NewDiscoverViewModel){
    /**
     * pair.first is the user's token balance, pair.second whether the shelf is enabled.
     */
    suspend fun FlowCollector<ShelfState>.invoke(pair: Pair<Int, Boolean>) {
        val (userTokens) = pair
        if (pair.second) {
            // requesting shelf state based on the current user token balance
            if (viewModel.lidarShelfFlow.state.value is ShelfState.RequestPermissions && viewModel.locationManager.hasLocationPermission()) {
                emit(ShelfState.Loading)
            }
            // The cast throws ClassCastException unless the entry point is
            // DefaultDorvaLioEntryPointUseCase.
            emit((viewModel.dorvaLioEntryPointState as DefaultDorvaLioEntryPointUseCase).getShelfState(userTokens, true))
        } else {
            emit(ShelfState.Empty)
        }
    }
}

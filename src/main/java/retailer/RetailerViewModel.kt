package retailer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.permission.Location2
import app.nearby.Result
import app.offers.sync.OfferRepository
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retailer.nearby.GetRetailerDetailsUseCase
import retailerstate.RetailerUiState

/**
 * A retailer's page (RetailerOffersScreen): the backend's details of the retailer at the location it was found from
 * ([GetRetailerDetailsUseCase]) and the offers of its offer ids that the app stores. [storeId] is the retailer's logo as the
 * route hands it on; the page draws none.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RetailerViewModel internal constructor(
    private val retailerId: String,
    private val retailerName: String,
    @Suppress("unused") private val storeId: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val getRetailerDetails: GetRetailerDetailsUseCase,
    private val offerRepository: OfferRepository,
) : ViewModel() {
    private val retailer = MutableStateFlow<RetailerUiState>(RetailerUiState.Loading)

    val retailerState: StateFlow<RetailerUiState> = retailer.asStateFlow()

    /** The loaded retailer's offers that the app stores (none while loading or failed). */
    val offersState: StateFlow<List<Offer>> = retailer.flatMapLatest { state ->
        if (state is RetailerUiState.Loaded) offerRepository.getOffersByIds(state.retailer.offers) else flowOf(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        load()
    }

    /** Loads the retailer (again, on a retry): loading, then its details or the error state. */
    fun load() {
        retailer.value = RetailerUiState.Loading
        viewModelScope.launch {
            val location = if (latitude != null && longitude != null) Location2(latitude, longitude) else null
            retailer.value = when (val result = getRetailerDetails(retailerId, location)) {
                is Result.Success -> RetailerUiState.Loaded(result.data, result.data.displayName)
                Result.Error -> RetailerUiState.Error(retailerName)
            }
        }
    }

    fun interface Factory {
        fun create(retailerId: String, retailerName: String, storeId: String?, latitude: Double?, longitude: Double?): RetailerViewModel
    }
}

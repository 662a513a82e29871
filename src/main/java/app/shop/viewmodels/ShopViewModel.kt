/*
 * Builds the category state from the merchant, header and search flows of the repository's local
 * data source. CombineTransform merges them, and the result is wrapped as a pending result and
 * mapped by ViewCategoryFlow. The mapped flow is shared in viewModelScope and starts from Loading.
 */
package app.shop.viewmodels

import analytics.SearchAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.state.ShopUiState
import app.checkout.state.ViewCategoryState
import app.pendingresult.asPendingResult
import app.shop.flows.CombineTransform
import app.shop.flows.DefaultShopRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class ShopViewModel(
    merchantId: String?,
    shopRepository: DefaultShopRepository,
    private val uiDataSource: SearchAnalytics,
)  : ViewModel(){

    /**
     * Starts at Initial and is exposed only read-only through state.
     */
    private val mutableState = MutableStateFlow<ShopUiState>(ShopUiState.Initial)

    val state = mutableState.asStateFlow()

    val categoryState: StateFlow<ViewCategoryState> = ViewCategoryFlow (
        (
            if(merchantId == null) flowOf(null)
            else combine (
                shopRepository.localDataSource.getMerchant(merchantId),
                shopRepository.localDataSource.getHeader(),
                shopRepository.localDataSource.getSearch(),
                CombineTransform()
            )
        ).asPendingResult()
    )
    .stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ViewCategoryState.Loading
    )

    interface Factory {
        fun create(merchantId: String?): ShopViewModel
    }
}

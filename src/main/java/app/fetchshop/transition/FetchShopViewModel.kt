package app.fetchshop.transition

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.state.CategoriesState
import app.checkout.state.ScreenEvent
import app.merchant.model.Merchant
import app.merchants.MerchantList
import app.shop.data.SpanishDisclaimerViewedDataStoreDataSource
import app.shop.flows.DefaultFetchShopRepository
import app.shop.navigation.ShopNavigationEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import userapi.UserRepository

/**
 * The shop home's view model: the stored categories with their merchants as the screen's state,
 * and the one-shot screen events its taps raise.
 */
class FetchShopViewModel(
    internal val shopRepository: DefaultFetchShopRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    /** The next screen event for the route to handle; the route sets it back to Init. */
    val categoriesWithMerchants = MutableStateFlow<ScreenEvent>(ScreenEvent.Init)
    /**
     * A read-only view of the same events, for collectors that must not raise them.
     */
    val categoriesWithMerchantsFlow: StateFlow<ScreenEvent> = categoriesWithMerchants

    /**
     * RefreshShopContinuation lowers this when a refresh ends, whether the fetch succeeded or
     * failed.
     */
    val isRefreshing = MutableStateFlow(false)

    /** Whether the last fetch of the shop came back with data; null until one has ended. */
    internal val fetched = MutableStateFlow<Boolean?>(null)

    val uiDataNavigator = MutableStateFlow<ShopNavigationEvent?>(null)

    /** The help center article of the shop's FAQ. */
    val faqId: String? = null

    /** Stored categories show as soon as there are any; without them a failed fetch is the error state. */
    val uiState: StateFlow<CategoriesState> = combine(
        shopRepository.fetchShopMerchantsFlow, isRefreshing, fetched,
    ) { categories, refreshing, fetched ->
        val lists = categories.filter { it.merchants.isNotEmpty() }.map { entity ->
            MerchantList(entity.category.id, entity.category.name, entity.merchants.map {
                // A null directToMerchant counts as false.
                Merchant(it.id, it.name, it.pointsPerDollarDisplayText, it.directToMerchant == true)
            }.toImmutableList())
        }
        when {
            // Categories without merchants were filtered out above, so a store where every
            // category is empty counts as no data.
            lists.isNotEmpty() -> CategoriesState.Success(lists.toImmutableList(), false, null, refreshing, null)
            // Only a finished fetch that brought nothing shows the error. While fetched is still
            // null, the state stays Loading.
            fetched == false -> CategoriesState.Error
            else -> CategoriesState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CategoriesState.Loading)

    fun onCategoryViewAll(category: MerchantList) {
        categoriesWithMerchants.value = ScreenEvent.OnCategoryViewAll(category.id)
    }

    fun onMerchantClicked(merchant: Merchant) {
        // directToMerchant decides which of the two merchant events is raised.
        categoriesWithMerchants.value = if (merchant.directToMerchant) {
            ScreenEvent.OnDirectToMerchant(merchant.id)
        } else {
            ScreenEvent.OnTransitionToMerchant(merchant.id)
        }
    }

    /** Records that the user closed the Spanish disclaimer, so it stays closed for them. */
    suspend fun recordDisclaimerClosed(userId: String) {
        // The cast reaches the DataStore-backed source's store and key. Any other implementation
        // throws ClassCastException here.
        val source = shopRepository.spanishDisclaimerViewedDataSource as SpanishDisclaimerViewedDataStoreDataSource
        // A missing value starts as empty. The read and the write of userId happen inside one edit
        // transaction.
        source.dataStore.edit { it[source.spanishDisclaimerViewedKey] = it[source.spanishDisclaimerViewedKey].orEmpty() + userId }
    }
}

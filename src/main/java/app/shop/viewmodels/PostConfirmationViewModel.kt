/*
 * Builds the post-confirmation screen state for one shop. Creating the view model clears the
 * repository's last viewed merchant. It then combines the merchant load status, the shop fetch
 * data and an add-to-home check into a ProcessingState, held as a StateFlow in viewModelScope.
 * Localized strings fill in when the fetch data has no header text.
 */
package app.shop.viewmodels

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import a71.combine
import a71.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.state.ProcessingState
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.resources4.StringIds
import app.shop.flows.DefaultFetchShopRepository
import usecases.ShopShortcutCheck
import usecases.ShopShortcutConfig
import fw.AddToHomeFlagsProvider
import app.websocket.events2.accessFlow
import kotlin.time.Duration.Companion.seconds
import oo.StringRepository
import x61.launch
import xw.ShortcutManager
import yw.ShortcutManagerImpl

class PostConfirmationViewModel(
  val shopId: String?,
  shopRepository: DefaultFetchShopRepository,
  private val stringRepository: StringRepository,
  shortcutManager: ShortcutManagerImpl,
  shouldShowAddToHomeUseCase: ShopShortcutConfig
) : ViewModel() {
  /**
   * Exposed as the interface type; AddToHomeJob casts it back, and the cast holds because the
   * value is always assigned from a ShortcutManagerImpl.
   */
  val shortcutManager: ShortcutManager = shortcutManager

  init {
    viewModelScope.launch { shopRepository.clearLastMerchantViewed() }
  }

  /**
   * An emission from any of the three sources recomputes the state; WhileSubscribed keeps the
   * upstream running for 5000 ms after the last subscriber leaves, and ProcessingLoadingState is
   * shown until the first combined value.
   */
  val uiState: StateFlow<ProcessingState> = combine(
    shopRepository.getMerchantFlow(shopId).asPendingResult(),
    shopRepository.fetchShopFlow,
    ShopShortcutCheck(
      shouldShowAddToHomeUseCase.accessFlow(AddToHomeFlagsProvider),
      shouldShowAddToHomeUseCase,
      shopId
    ),
  ) { status, fetchShopData, showAddToHome ->
    when (status) {
      is PendingStatus.Error -> ProcessingState.ProcessingErrorState
      PendingStatus.Loading -> ProcessingState.ProcessingLoadingState
      is PendingStatus.Success -> {
        val fetchShopMerchant = status.data

        val title = stringRepository.getString(StringIds.post_confirmation_title)
        // fetchShopData may be null; a null object or a null field both fall back to the localized
        // default header.
        val header = fetchShopData?.notifyPurchaseHeaderText
          ?: stringRepository.getString(StringIds.post_confirmation_header)
        val processingTimeHeader =
          fetchShopData?.finalizationWindowHeaderText
            ?: stringRepository.getString(StringIds.post_confirmation_processing_time_header)

        ProcessingState.ProcessingSuccessState(
          merchantName = fetchShopMerchant.name,
          iconUrl = fetchShopMerchant.iconUrl,
          processingTime = fetchShopMerchant.finalizationWindowDisplayText,
          processingTimeHeader = processingTimeHeader,
          header = header,
          title = title,
          showAddToHome = showAddToHome
        )
      }
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
    initialValue = ProcessingState.ProcessingLoadingState,
  )

  /**
   * Builds a view model for a given, possibly null, shop id.
   */
  interface Factory {
    fun create(shopId: String?): PostConfirmationViewModel
  }
}

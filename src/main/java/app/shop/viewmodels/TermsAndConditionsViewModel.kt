/*
 * Exposes the terms and conditions for one shop as a StateFlow. The merchant load result first
 * goes through MerchantDetailsFlow, which turns empty terms into an error. It then goes through a
 * catch that reports exceptions. Finally it goes into TermsAndConditionsFlow together with this
 * view model, shared in viewModelScope.
 */
package app.shop.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.state.TermsAndConditionsState
import app.infra.ErrorReporter
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.resources4.StringIds
import app.shop.flows.DefaultFetchShopRepository
import app.shop.model.FetchShopMerchant
import kotlin.time.Duration.Companion.seconds
import localization.LocalizationManager as StringRepository

class TermsAndConditionsViewModel(
  shopId: String?,
  shopRepository: DefaultFetchShopRepository,
  internal val stringRepository: StringRepository,
  private val errorHandlingUtils: ErrorReporter
) : ViewModel() {
  private val merchantFlow =
    shopRepository.getMerchantFlow(shopId).asPendingResult()

  private val checkedMerchantFlow: Flow<PendingStatus<FetchShopMerchant>> =
    MerchantDetailsFlow(merchantFlow, shopId)

  // Handles failures of the merchant flow
  private val safeMerchantFlow: Flow<PendingStatus<FetchShopMerchant>> = checkedMerchantFlow.catch { throwable ->
    errorHandlingUtils.reportError(throwable, null)
    // After reporting, downstream gets whatever asPendingResult makes of a flow that only throws
    // an IllegalStateException wrapping the cause, instead of the original exception ending
    // collection.
    emitAll(
      flow<FetchShopMerchant> {
        throw IllegalStateException("Error while displaying terms and conditions", throwable)
      }.asPendingResult()
    )
  }

  /**
   * Passes this during construction; the flows above are already assigned, because properties are
   * initialized in declaration order.
   */
  val state: StateFlow<TermsAndConditionsState> =
    TermsAndConditionsFlow(safeMerchantFlow, this).stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
      initialValue = TermsAndConditionsState.Loading
    )

  fun interface Factory {
    fun create(shopId: String?): TermsAndConditionsViewModel
  }
}

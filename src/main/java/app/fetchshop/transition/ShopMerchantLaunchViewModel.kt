/*
 * Holds the launch screen's dependencies and a LaunchState that starts as InitState. Callers such
 * as OnInitLambda write to stateFlow, while observers read the read-only state view.
 */
package app.fetchshop.transition

import androidx.lifecycle.ViewModel
import app.checkout.state.LaunchState
import app.listeners.ResultListener
import app.resources4.StringIds
import app.shop.source.ShopLauncher
import errors.ShopDisabledError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.ShopRepository
import strings.StringRepository

class ShopMerchantLaunchViewModel(
  val args: Args,
  val fetchShopLauncher: ShopLauncher,
  val shopRepository: ShopRepository,
  val analyticsRecorder: ResultListener,
  val stringRepository: StringRepository,
) : ViewModel() {
  /**
   * Public and mutable; OnInitLambda assigns LaunchSuccessState to it directly.
   */
  val stateFlow: MutableStateFlow<LaunchState> = MutableStateFlow(LaunchState.InitState)
  val state: StateFlow<LaunchState> = (stateFlow).asStateFlow()

  /**
   * Clears the last viewed merchant, then publishes LaunchErrorState. Only a ShopDisabledError
   * gets a message from the string repository; any other error gives a null message.
   */
  suspend fun handleError(error: Throwable) {
    shopRepository.clearLastMerchantViewed()
    val errorMessage: String? =
      if (error is ShopDisabledError) {
        (stringRepository).getString(StringIds.shop_disabled_error_message)
      } else {
        null
      }
    stateFlow.value = LaunchState.LaunchErrorState(errorMessage = errorMessage)
  }

  interface Factory {
    fun create(args: Args): ShopMerchantLaunchViewModel
  }
}

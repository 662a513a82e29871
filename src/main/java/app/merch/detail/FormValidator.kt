package app.merch.detail

import rewards.viewmodels.MerchDetailUiData
import rewards.viewmodels.MerchDetailViewModel
import rewards.viewmodels.MerchDetailViewModel.MerchType
import app.ui.state2.ShippingAddressVisibilityState

/** Session form validator. */
class FormValidator(
  private val receiver: MerchDetailViewModel
) : (MerchDetailUiData, ShippingAddressVisibilityState) -> Boolean {
  override fun invoke(
    data: MerchDetailUiData,
    zipInputState: ShippingAddressVisibilityState
  ): Boolean {
    val merch = receiver.merch
    // Address field checks use isBlank, so whitespace-only input fails. The zip must be in the
    // Valid state.
    val canBeSubmitted =
      merch != null &&
          !merch.isInStock() &&
          receiver.hasEnoughPoints &&
          !data.firstName.isBlank() &&
          !data.lastName.isBlank() &&
          !data.street.isBlank() &&
          !data.city.isBlank() &&
          !data.regionCode.isBlank() &&
          zipInputState == ShippingAddressVisibilityState.Valid

    // Shirts also need a department and a size. Any other or null merch type can never be
    // submitted.
    return when (merch?.merchType) {
      MerchType.SHIRT.type ->
        !data.selectedDepartment.isBlank() && !data.selectedSize.isBlank() && canBeSubmitted
      MerchType.DEFAULT.type -> canBeSubmitted
      else -> false
    }
  }
}

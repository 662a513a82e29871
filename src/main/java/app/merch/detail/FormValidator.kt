package app.merch.detail

import rewards.viewmodels.MerchDetailUiData
import rewards.viewmodels.MerchDetailViewModel
import rewards.viewmodels.MerchDetailViewModel.MerchType

/** Session form validator. The zip state (ShippingAddressVisibilityState, nowhere) is the form's zip check as a Boolean; the sold-out rule and merch type are the view model's. */
class FormValidator(
  private val receiver: MerchDetailViewModel
) : (MerchDetailUiData, Boolean) -> Boolean {
  override fun invoke(
    data: MerchDetailUiData,
    zipValid: Boolean
  ): Boolean {
    val merch = receiver.merch
    // Address field checks use isBlank, so whitespace-only input fails. The zip must be in the
    // Valid state.
    val canBeSubmitted =
      merch != null &&
          !receiver.isSoldOut(merch) &&
          receiver.hasEnoughPoints &&
          !data.firstName.isBlank() &&
          !data.lastName.isBlank() &&
          !data.street.isBlank() &&
          !data.city.isBlank() &&
          !data.regionCode.isBlank() &&
          zipValid

    // Shirts also need a department and a size. Any other or null merch type can never be
    // submitted.
    return when (receiver.merchType) {
      MerchType.SHIRT.type ->
        !data.selectedDepartment.isBlank() && !data.selectedSize.isBlank() && canBeSubmitted
      MerchType.DEFAULT.type -> canBeSubmitted
      else -> false
    }
  }
}

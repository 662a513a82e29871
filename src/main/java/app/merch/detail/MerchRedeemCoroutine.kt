package app.merch.detail

import androidx.lifecycle.viewModelScope
import app.retry.ShippingAddressForm
import com.eldatra.data.rewards.api.legacy.Customer
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.eldatra.data.rewards.api.legacy.ShippingAddress
import kotlinx.coroutines.launch
import rewards.viewmodels.MerchDetailUiData
import rewards.viewmodels.MerchDetailViewModel
import rewards.viewmodels.MerchDetailViewModel.MerchType

/** Redemption coroutine logic. */
internal suspend fun redeemMerch(
  viewModel: MerchDetailViewModel,
  data: MerchDetailUiData,
  onFormUpdate: (ShippingAddressForm) -> Unit
) {
  // Every address field is trimmed before it is saved or sent. The customer name below uses the
  // untrimmed first and last names.
  val street = data.street.trim()
  val addressUnit = data.addressUnit.trim()
  val city = data.city.trim()
  val state = data.regionCode.trim()
  val firstName = data.firstName.trim()
  val lastName = data.lastName.trim()
  val zipCode = data.zip.trim()

  // The country is always "US". Company and phone are never sent.
  val shippingAddress =
    ShippingAddress(
      addressLineOne = street,
      addressLineTwo = addressUnit,
      city = city,
      company = null,
      country = "US",
      firstName = firstName,
      lastName = lastName,
      phone = null,
      province = state,
      zip = zipCode
    )

  // Saving is launched separately, so redemption does not wait for the address to be stored.
  viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.getContext()) {
    viewModel.saveShippingAddress(shippingAddress)
  }

  val merch = viewModel.merch
  val imagesUrl = merch?.images
  val title = merch?.title
  val redemptionLabel = merch?.redemptionLabel
  val pointsCost = viewModel.pointsCost
  val imageUrl = merch?.imageUrl

  // The customer name is built from the raw input rather than the trimmed values.
  val customer = Customer(viewModel.userName, data.firstName, data.lastName)

  // Default merch takes its first variant; other merch takes the variant matching the selected department and size.
  val variantId =
    if (merch?.merchType == MerchType.DEFAULT.type) {
      // Any merch without a type-specific variant takes the first variant, or null if none exists.
      merch?.variants?.firstOrNull()?.id
    } else {
      // If no variant matches both the department and the size, the variant id is null.
      merch
        ?.variants
        ?.firstOrNull { it.department == data.selectedDepartment && it.size == data.selectedSize }
        ?.id
    }

  val merchId = viewModel.merchId

  val rewardRedemptionBody =
    RedeemMerchBody(
      customer = customer,
      images = imagesUrl,
      title = title,
      redemptionLabel = redemptionLabel,
      points = pointsCost,
      merchType = data.selectedDepartment,
      size = data.selectedSize,
      merchImage = imageUrl,
      merchId = merchId,
      variantId = variantId,
      shipping = shippingAddress
    )
  // Navigation state is read only after the suspending redeem call returns.
  viewModel.redemptionRepository.redeem(rewardRedemptionBody)
  val navigationState = viewModel.getNavigationState()
  onFormUpdate(navigationState)
}

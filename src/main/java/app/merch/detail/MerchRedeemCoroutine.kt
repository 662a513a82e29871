package app.merch.detail

import androidx.lifecycle.viewModelScope
import app.rewards.model2.ShirtVariant
import com.eldatra.data.rewards.api.legacy.Customer
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.eldatra.data.rewards.api.legacy.ShippingAddress
import kotlinx.coroutines.launch
import rewards.viewmodels.MerchDetailUiData
import rewards.viewmodels.MerchDetailViewModel
import rewards.viewmodels.MerchDetailViewModel.MerchType

/**
 * Redemption coroutine logic. The body is kept in the built RedemptionRepository (setRedeemMerchBody; the
 * order confirmation screen reads it and places the order) instead of redeem(body); the fields are the built ShippingAddress /
 * RedeemMerchBody / Customer names and the merch is the built app.rewards.model2.Merch. Dropped: the navigation state read
 * after redeeming (getNavigationState: profile completion / phone verification / PII checks, whose use cases exist nowhere);
 * [onRedeemed] is called instead (onFormUpdate, ShippingAddressForm: nowhere).
 */
internal suspend fun redeemMerch(
  viewModel: MerchDetailViewModel,
  data: MerchDetailUiData,
  onRedeemed: () -> Unit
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
      address1 = street,
      address2 = addressUnit,
      city = city,
      company = null,
      country = "US",
      countryCode = "US",
      shippingAddressFirstname = firstName,
      shippingAddressLastname = lastName,
      phone = null,
      province = state,
      provinceCode = state,
      zip = zipCode
    )

  // Saving is launched separately, so redemption does not wait for the address to be stored.
  viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
    viewModel.saveShippingAddress(shippingAddress)
  }

  val merch = viewModel.merch
  val imagesUrl = merch?.carouselImages?.map { MerchImage(it.alt, it.src) }
  val title = merch?.title
  val redemptionLabel = merch?.label
  val pointsCost = viewModel.pointsCost
  val imageUrl = merch?.listImage?.src

  // The customer name is built from the raw input rather than the trimmed values.
  val customer = Customer(viewModel.userName, data.firstName, data.lastName)

  // Default merch takes its first variant; other merch takes the variant matching the selected department and size.
  val variantId =
    if (viewModel.merchType == MerchType.DEFAULT.type) {
      merch?.variants?.firstOrNull()?.id
    } else {
      // If no variant matches both the department and the size, the variant id is null.
      merch
        ?.variants
        ?.filterIsInstance<ShirtVariant>()
        ?.firstOrNull { it.department == data.selectedDepartment && it.propertySize == data.selectedSize }
        ?.id
    }

  val merchId = viewModel.merchId

  val rewardRedemptionBody =
    RedeemMerchBody(
      customer = customer,
      images = imagesUrl,
      title = title,
      redemptionLabel = redemptionLabel,
      pointsNeeded = pointsCost,
      department = data.selectedDepartment,
      size = data.selectedSize,
      previewImageUrl = imageUrl,
      merchId = merchId,
      variantId = variantId,
      shippingAddress = shippingAddress
    )
  viewModel.redemptionRepository.setRedeemMerchBody(rewardRedemptionBody)
  onRedeemed()
}

/*
 * Holds and unpacks the two navigation arguments of the order-placed screen. fromBundle fails
 * fast: a missing key throws IllegalArgumentException, and placedOrderDetails must also be
 * non-null and of a Parcelable or Serializable type. merchRedemptionId may hold null as long as
 * its key is present.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import java.io.Serializable

data class RewardMerchOrderPlacedFragmentArgs(
  val placedOrderDetails: RedeemMerchBody,
  val merchRedemptionId: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardMerchOrderPlacedFragmentArgs {
      // The class loader is set before any read so that parcelled argument classes can be
      // unmarshalled.
      bundle.setClassLoader(RewardMerchOrderPlacedFragmentArgs::class.java.classLoader)
      val __placedOrderDetails : RedeemMerchBody?
      if (bundle.containsKey("placedOrderDetails")) {
        // This is checked at runtime: a type that is neither Parcelable nor Serializable could not
        // travel in a Bundle, so the read is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(RedeemMerchBody::class.java) ||
            Serializable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
          __placedOrderDetails = bundle.get("placedOrderDetails") as RedeemMerchBody?
        } else {
          throw UnsupportedOperationException(RedeemMerchBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__placedOrderDetails == null) {
          throw IllegalArgumentException("Argument \"placedOrderDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"placedOrderDetails\" is missing and does not have an android:defaultValue")
      }
      val __merchRedemptionId : String?
      if (bundle.containsKey("merchRedemptionId")) {
        // A present key whose value is null is kept as null here, unlike the order details.
        __merchRedemptionId = bundle.getString("merchRedemptionId")
      } else {
        throw IllegalArgumentException("Required argument \"merchRedemptionId\" is missing and does not have an android:defaultValue")
      }
      return RewardMerchOrderPlacedFragmentArgs(__placedOrderDetails, __merchRedemptionId)
    }
  }
}

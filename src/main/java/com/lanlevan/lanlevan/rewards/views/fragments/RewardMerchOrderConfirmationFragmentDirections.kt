/*
 * Builds the navigation actions that leave the merch order confirmation screen. The companion's
 * factory methods wrap their arguments in private NavDirections data classes. The navigation
 * controller reads each action's actionId to choose the destination and its arguments Bundle to
 * get the values under fixed keys, which must match the names the destination screens read back.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class RewardMerchOrderConfirmationFragmentDirections {
  companion object ActionFactory {
    /**
     * Action navigates to multipleImageViewerFragment
     */
    fun multipleImageViewerAction(merchImages: Array<MerchImage>) : NavDirections =
        ActionMerchRewardOrderConfirmationToMultipleImageViewerFragment(merchImages)

    /**
     * merchRedemptionId may be null and is then passed on as a null string under its key.
     */
    fun placedOrderAction(placedOrderDetails: RedeemMerchBody, merchRedemptionId: String?) : NavDirections =
        ActionMerchRewardOrderConfirmationToRewardMerchOrderPlacedFragment(placedOrderDetails, merchRedemptionId)
  }

  /**
   * Action navigates to multipleImageViewerFragment
   */
  private data class ActionMerchRewardOrderConfirmationToMultipleImageViewerFragment(
      val merchImages: Array<MerchImage>
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so each caller gets its own copy.
        val result = Bundle()
        // This compiles only because MerchImage is Parcelable, and each image is written out when
        // the Bundle is parcelled.
        result.putParcelableArray("merchImages", this.merchImages)
        return result
      }

    override val actionId: Int =
        R.id.action_merchRewardOrderConfirmation_to_multipleImageViewerFragment
  }

  private data class ActionMerchRewardOrderConfirmationToRewardMerchOrderPlacedFragment(
      val placedOrderDetails: RedeemMerchBody,
      val merchRedemptionId: String?
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is checked at each read. Parcelable is tried before Serializable, so a type that is
        // both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
          result.putParcelable("placedOrderDetails", this.placedOrderDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
          result.putSerializable("placedOrderDetails", this.placedOrderDetails as Serializable)
        } else {
          // This is reached only if RedeemMerchBody is neither, so navigation fails when the
          // arguments are read rather than when the action is built.
          throw UnsupportedOperationException(RedeemMerchBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("merchRedemptionId", this.merchRedemptionId)
        return result
      }

    override val actionId: Int = R.id.action_merchRewardOrderConfirmation_to_rewardMerchOrderPlacedFragment
  }
}

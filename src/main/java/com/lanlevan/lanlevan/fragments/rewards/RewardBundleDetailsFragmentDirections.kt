/*
 * Each nested data class pairs one navigation action id with a getter that builds a new Bundle of
 * its destination's arguments on every read, under key names the destination must read back.
 * Callers get these directions through the companion object. The region selection and profile
 * completion actions carry no arguments and are plain ActionOnlyNavDirections.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.models.MerchImage
import com.lanlevan.lanlevan.models.rewards.Reward
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import java.io.Serializable

/**
 * Navigation actions leading away from the reward bundle details screen.
 */
class RewardBundleDetailsFragmentDirections {
  data class ActionRewardBundleDetailsFragmentToValidateRewardDialogFragment(
    val rewardId: String,
    val rewardName: String?
  ) : NavDirections {
    override val actionId: Int = com.lanlevan.lanlevan.hop.R.id.action_rewardBundleDetailsFragment_to_validateRewardDialogFragment

    /**
     * Both strings are stored as given, so a null rewardName is written as a null value under its
     * key rather than left out.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("rewardId", this@ActionRewardBundleDetailsFragmentToValidateRewardDialogFragment.rewardId)
        putString("rewardName", this@ActionRewardBundleDetailsFragmentToValidateRewardDialogFragment.rewardName)
      }
  }

  data class ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment(
    val rewardRedemption: RewardRedemption?,
    val rewardCategory: String?,
    val rewardDelayInDays: String
  ) : NavDirections {
    override val actionId: Int = com.lanlevan.lanlevan.hop.R.id.action_rewardBundleDetailsFragment_to_rewardRedeemedBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the value, so a null rewardRedemption still
        // takes the Parcelable or Serializable branch and is stored as null; the nullable cast on
        // the Serializable branch allows for that case.
        if (Parcelable::class.java.isAssignableFrom(RewardRedemption::class.java)) {
          result.putParcelable("rewardRedemption", this@ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardRedemption)
        } else if (Serializable::class.java.isAssignableFrom(RewardRedemption::class.java)) {
          result.putSerializable("rewardRedemption", this@ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardRedemption as Serializable?)
        } else {
          // Thrown from the getter each time arguments is read, so navigation fails at that point
          // rather than when the directions object is built.
          throw UnsupportedOperationException("${RewardRedemption::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rewardCategory",
            this@ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardCategory)
        // rewardDelayInDays is passed on as text and is not parsed into a number here.
        result.putString("rewardDelayInDays",
            this@ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment.rewardDelayInDays)
        return result
      }
  }

  /**
   * Because merchImages is an array, the generated equals and hashCode compare it by reference, so
   * two instances holding equal image contents are not equal.
   */
  data class ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment(
    val merchImages: Array<MerchImage>
  ) : NavDirections {
    override val actionId: Int = com.lanlevan.lanlevan.hop.R.id.action_rewardBundleDetailsFragment_to_multipleImageViewerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts only an array of Parcelable, so this compiles only while
        // MerchImage is Parcelable.
        result.putParcelableArray("merchImages", this@ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment.merchImages)
        return result
      }
  }

  data class ActionRewardBundleDetailsFragmentToMerchOrderLandingFragment(
    val merchData: com.lanlevan.lanlevan.models.rewards.Reward
  ) : NavDirections {
    override val actionId: Int = com.lanlevan.lanlevan.hop.R.id.action_rewardBundleDetailsFragment_to_merchOrderLandingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // merchData is non-nullable, so both casts here are non-null casts, unlike the nullable
        // cast used for rewardRedemption.
        if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
          result.putParcelable("merchData", this@ActionRewardBundleDetailsFragmentToMerchOrderLandingFragment.merchData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
          result.putSerializable("merchData", this@ActionRewardBundleDetailsFragmentToMerchOrderLandingFragment.merchData as Serializable)
        } else {
          throw UnsupportedOperationException("${Reward::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toRegionSelection(): NavDirections =
        ActionOnlyNavDirections(com.lanlevan.lanlevan.hop.R.id.action_rewardBundleDetailsFragment_to_regionSelectionFragment)

    fun toProfileCompletion(): NavDirections =
        ActionOnlyNavDirections(com.lanlevan.lanlevan.hop.R.id.action_rewardBundleDetailsFragment_to_profileCompletionFragment)

    fun toMerchOrderLanding(merchData: com.lanlevan.lanlevan.models.rewards.Reward):
        NavDirections =
        ActionRewardBundleDetailsFragmentToMerchOrderLandingFragment(merchData)

    fun toMultipleImageViewer(merchImages: Array<MerchImage>): NavDirections =
        ActionRewardBundleDetailsFragmentToMultipleImageViewerFragment(merchImages)

    /**
     * Argument order matches the data class constructor: redemption, then category, then delay.
     */
    fun toRewardRedeemed(
      rewardRedemption: RewardRedemption?,
      rewardCategory: String?,
      rewardDelayInDays: String
    ): NavDirections =
        ActionRewardBundleDetailsFragmentToRewardRedeemedBottomSheetFragment(rewardRedemption,
            rewardCategory,
            rewardDelayInDays)
  }
}

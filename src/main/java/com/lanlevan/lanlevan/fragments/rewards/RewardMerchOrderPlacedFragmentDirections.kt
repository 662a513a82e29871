/*
 * Navigation directions from the order placed screen to the multiple image viewer, carrying the
 * merch images to display. The factory wraps the image array in an action. The action's id picks
 * the navigation graph route, and its arguments hand the images to the destination.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.MerchImage
import java.util.Arrays

class RewardMerchOrderPlacedFragmentDirections {
  companion object ActionFactory {
    public fun actionToMultipleImageViewer(merchImages: Array<MerchImage>): NavDirections =
        ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(merchImages)
  }

  class ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(merchImages:
      Array<MerchImage>) : NavDirections {
    val merchImages: Array<MerchImage> = merchImages

    public override val actionId: Int =
        R.id.action_rewardMerchOrderPlacedFragment_to_multipleImageViewerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read builds a new Bundle holding the images as a Parcelable array under
        // "merchImages".
        result.putParcelableArray("merchImages", this.merchImages as Array<out Parcelable>)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment) {
        return false
      }
      if (merchImages != other.merchImages) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      // Hashes the array by its contents, element by element.
      return Arrays.hashCode(merchImages)
    }

    public override fun toString(): String {
      // Lists every image through Arrays.toString.
      return "ActionRewardMerchOrderPlacedFragmentToMultipleImageViewerFragment(merchImages=${Arrays.toString(merchImages)})"
    }
  }
}

/*
 * Holds the redemption detail screen's required, non-null ID and rebuilds it from a Bundle,
 * throwing IllegalArgumentException on bad input.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RedemptionDetailFragmentArgs(
  public val redemptionId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RedemptionDetailFragmentArgs {
      bundle.classLoader = RedemptionDetailFragmentArgs::class.java.classLoader
      val __redemptionId : String?
      if (bundle.containsKey("redemptionId")) {
        __redemptionId = bundle.getString("redemptionId")
        // Unlike merchId, a key that is present but holds null is rejected because redemptionId is
        // non-null; for example, a Bundle mapping redemptionId to null throws here.
        if (__redemptionId == null) {
          throw IllegalArgumentException("Argument \"redemptionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"redemptionId\" is missing and does not have an android:defaultValue")
      }
      return RedemptionDetailFragmentArgs(__redemptionId)
    }
  }
}

/*
 * Holds the merch detail screen's navigation argument and rebuilds it from a Bundle.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class MerchDetailFragmentArgs(
  public val merchId: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MerchDetailFragmentArgs {
      bundle.classLoader = MerchDetailFragmentArgs::class.java.classLoader
      val __merchId : String?
      if (bundle.containsKey("merchId")) {
        __merchId = bundle.getString("merchId")
      } else {
        throw IllegalArgumentException("Required argument \"merchId\" is missing and does not have an android:defaultValue")
      }
      return MerchDetailFragmentArgs(__merchId)
    }
  }
}

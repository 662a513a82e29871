/*
 * Builds the navigation action from the region-entry screen to the email screen, carrying a launch
 * source as its argument. The companion factory wraps the value in a data class that implements
 * NavDirections, so the navigation controller can read both the action id and an argument Bundle
 * from it. A fresh Bundle is built each time the arguments are read.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.funonboarding.viewmodels.UserDemographicsLaunchSource
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class EnterRegionFragmentDirections {
  data class ActionEnterRegionFragmentToEnterEmailFragment(
    public val launchSource: UserDemographicsLaunchSource
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_enterRegionFragment_to_enterEmailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch; an enum type lands in the Serializable branch because every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          // The value is stored under the key "launchSource", and a reader must use the same
          // string.
          result.putParcelable("launchSource", this.launchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putSerializable("launchSource", this.launchSource as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(UserDemographicsLaunchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toEnterEmailFragment(launchSource: UserDemographicsLaunchSource): NavDirections =
        ActionEnterRegionFragmentToEnterEmailFragment(launchSource)
  }
}

/*
 * Builds the navigation actions that leave the birthday screen for the region screen or the gender
 * screen, each carrying the launch source. The companion functions are the only entry point, and
 * they return private data classes that supply the action id and an argument bundle. The bundle is
 * rebuilt on each read of arguments, with the launch source stored under the key "launchSource".
 * The value is stored as Parcelable or Serializable depending on which interface its class
 * implements.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.funonboarding.viewmodels.UserDemographicsLaunchSource
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers use the companion functions.
 */
class EnterBirthdayFragmentDirections private constructor() {
  companion object {
    fun toEnterRegionFragment(launchSource: UserDemographicsLaunchSource): NavDirections =
      ActionEnterBirthdayFragmentToEnterRegionFragment(launchSource)

    fun toSelectGenderFragment(launchSource: UserDemographicsLaunchSource): NavDirections =
      ActionEnterBirthdayFragmentToSelectGenderFragment(launchSource)
  }

  /**
   * As a data class, two instances are equal when their launch sources are equal.
   */
  private data class ActionEnterBirthdayFragmentToEnterRegionFragment(
    val launchSource: UserDemographicsLaunchSource
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_enterBirthdayFragment_to_enterRegionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
         // Parcelable is checked first, so a class implementing both interfaces is stored as
         // Parcelable; an enum has no Parcelable and falls to the Serializable branch.
         if (Parcelable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putParcelable("launchSource", this.launchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putSerializable("launchSource", this.launchSource as Serializable)
        } else {
          // Thrown only when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(UserDemographicsLaunchSource::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Identical to the region action apart from the action id, so both destinations receive the same
   * bundle layout.
   */
  private data class ActionEnterBirthdayFragmentToSelectGenderFragment(
    val launchSource: UserDemographicsLaunchSource
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_enterBirthdayFragment_to_selectGenderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
         if (Parcelable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putParcelable("launchSource", this.launchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putSerializable("launchSource", this.launchSource as Serializable)
        } else {
          throw UnsupportedOperationException(UserDemographicsLaunchSource::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}

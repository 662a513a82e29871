/*
 * Builds the navigation action that leads from the enter-name screen to the enter-birthday screen.
 * The companion factory wraps the launch source in a data class, and the arguments getter packs it
 * into a new Bundle under the "launchSource" key each time it is read.
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.funonboarding.viewmodels.UserDemographicsLaunchSource
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class EnterNameFragmentDirections private constructor() {
  data class ActionEnterNameFragmentToEnterBirthdayFragment(
    val launchSource: UserDemographicsLaunchSource,
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterNameFragment_to_enterBirthdayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime, and Parcelable wins if both interfaces apply. A Kotlin
        // enum implements Serializable, so it takes the second branch. Any other type makes
        // reading arguments throw, not constructing the action.
        if (Parcelable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putParcelable("launchSource", this.launchSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserDemographicsLaunchSource::class.java)) {
          result.putSerializable("launchSource", this.launchSource as Serializable)
        } else {
          throw UnsupportedOperationException(UserDemographicsLaunchSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToEnterBirthdayFragment(launchSource: UserDemographicsLaunchSource):
        NavDirections = ActionEnterNameFragmentToEnterBirthdayFragment(launchSource)
  }
}

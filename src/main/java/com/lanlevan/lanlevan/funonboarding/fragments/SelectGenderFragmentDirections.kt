/*
 * Wraps a UserDemographicsLaunchSource in a NavDirections object. The companion factory creates
 * the data class, whose actionId names the navigation action and whose arguments getter packs the
 * launch source into a new Bundle under the key "launchSource".
 */
package com.lanlevan.lanlevan.funonboarding.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.funonboarding.viewmodels.UserDemographicsLaunchSource
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class SelectGenderFragmentDirections private constructor() {
  data class ActionSelectGenderFragmentToEnterRegionFragment(val launchSource: UserDemographicsLaunchSource) : NavDirections {
    override val actionId: Int get() = R.id.action_selectGenderFragment_to_enterRegionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // An enum class implements Serializable, so for UserDemographicsLaunchSource the Parcelable
      // check fails and the second branch stores it with putSerializable. The exception is reached
      // only for a type that is neither.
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
    fun actionSelectGenderFragmentToEnterRegionFragment(launchSource: UserDemographicsLaunchSource):
        NavDirections = ActionSelectGenderFragmentToEnterRegionFragment(launchSource)
  }
}

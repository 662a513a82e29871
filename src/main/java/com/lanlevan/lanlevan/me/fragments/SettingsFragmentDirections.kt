/*
 * Builds navigation actions that leave the settings screen. One action carries a label string in
 * its Bundle under the key "label". The other carries no arguments, only an action id.
 */
package com.lanlevan.lanlevan.me.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R

class SettingsFragmentDirections {
  data class ActionSettingsFragmentToLanguageSelectionFragment(val label: String) :
      NavDirections {
    /**
     * A new Bundle is built on each read, so every caller gets a separate one holding the current
     * label.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("label", this.label)
      return result
    }

    override val actionId: Int get() =
        R.id.action_settingsFragment_to_languageSelectionFragment
  }

  companion object {
    fun actionSettingsFragmentToLanguageSelectionFragment(label: String): NavDirections =
        ActionSettingsFragmentToLanguageSelectionFragment(label)

    fun actionSettingsFragmentToWelroNorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_WelroNorFragment)
  }
}

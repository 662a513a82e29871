/*
 * Builds the navigation actions that lead away from the Me screen. Two data classes each carry one
 * argument and pack it into a Bundle under a fixed key each time arguments is read. The companion
 * returns those, or argument-free actions for settings, update-me, compose settings and the global
 * default. Callers pick a destination through the companion functions, which return plain
 * NavDirections.
 */
package com.lanlevan.lanlevan.me.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.NavGraphDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.viewModels.me.ReferralCodeEntryLaunchSource
import java.io.Serializable

class MeFragmentDirections {
    data class ActionMeFragmentToReferralCodeEntryFragment(
        val launchSource: ReferralCodeEntryLaunchSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_me_fragment_to_referralCodeEntryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. For example, an enum type fails the
                // first check and, because every Java enum implements Serializable, is stored with
                // putSerializable under launch_source. Each cast is reached only after its
                // matching runtime check.
                if (Parcelable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java)) {
                    result.putParcelable("launch_source", this.launchSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java)) {
                    result.putSerializable("launch_source", this.launchSource as Serializable)
                } else {
                    // Reached only when the type is neither Parcelable nor Serializable. The
                    // getter then throws on every access instead of returning a Bundle.
                    throw UnsupportedOperationException(ReferralCodeEntryLaunchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionMeFragmentToRalraNorFragment(
        val ralraNorNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_meFragment_to_ralraNorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "ralraNorNumber" must match the argument name the destination reads; the
                // value is passed as given.
                result.putString("ralraNorNumber", this.ralraNorNumber)
                return result
            }
    }

    companion object {
        fun actionToReferralCodeEntry(launchSource: ReferralCodeEntryLaunchSource):
                NavDirections =
            ActionMeFragmentToReferralCodeEntryFragment(launchSource)

        fun actionToRalraNor(ralraNorNumber: String): NavDirections =
            MeFragmentDirections.ActionMeFragmentToRalraNorFragment(ralraNorNumber)

        /**
         * These actions carry no arguments, so ActionOnlyNavDirections supplies only the action id
         * and an empty argument Bundle.
         */
        fun actionToComposeSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_meFragment_to_composeSettingsFragment)

        /**
         * Delegates to the global action in NavGraphDirections instead of an action id defined for
         * this fragment.
         */
        fun actionToDefault(): NavDirections = NavGraphDirections.actionGlobalDefault()

        fun actionToSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_meFragment_to_settingsFragment)

        fun actionToUpdateMe(): NavDirections =
            ActionOnlyNavDirections(R.id.action_meFragment_to_updateMeFragment)
    }
}

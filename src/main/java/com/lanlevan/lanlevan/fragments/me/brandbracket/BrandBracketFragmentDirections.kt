/*
 * Builds navigation actions from the brand bracket screen to its schedule sheet and its selection
 * screen. Each action packs its values into a Bundle under fixed keys and names its navigation
 * action id. The destination screens read these values back through their generated Args classes.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.contests.Contest
import com.lanlevan.lanlevan.models.contests.ContestEntry
import java.io.Serializable

class BrandBracketFragmentDirections {
    companion object {
        /**
         * This wraps the contest in the schedule action; only the contest is passed.
         */
        fun toScheduleAction(contest: Contest): NavDirections =
            ActionBrandBracketFragmentToBrandBracketScheduleFragment(contest)

        /**
         * The entry may be null, for example when there is no existing entry to show. startOnRound
         * is passed through unchanged.
         */
        fun toSelectionAction(contest: Contest, entry: ContestEntry?, startOnRound: Int): NavDirections =
            ActionBrandBracketFragmentToBrandBracketSelectionFragment(contest, entry, startOnRound)
    }

    /**
     * Data class equality lets two actions with the same contest, entry and round compare equal.
     */
    data class ActionBrandBracketFragmentToBrandBracketSelectionFragment(val contest: Contest, val entry: ContestEntry?, val startOnRound: Int) : NavDirections {
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // The check is on the declared class, not the runtime value, so one branch is
                // taken in every call. If Contest is neither Parcelable nor Serializable, building
                // the Bundle throws.
                if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
                    putParcelable("contest", this@ActionBrandBracketFragmentToBrandBracketSelectionFragment.contest)
                } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
                    putSerializable("contest", this@ActionBrandBracketFragmentToBrandBracketSelectionFragment.contest as Serializable)
                } else {
                    throw UnsupportedOperationException(Contest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null entry is still written under "entry". The nullable Serializable cast lets
                // null pass in that branch too.
                if (Parcelable::class.java.isAssignableFrom(ContestEntry::class.java)) {
                    putParcelable("entry", this@ActionBrandBracketFragmentToBrandBracketSelectionFragment.entry)
                } else if (Serializable::class.java.isAssignableFrom(ContestEntry::class.java)) {
                    putSerializable("entry", this@ActionBrandBracketFragmentToBrandBracketSelectionFragment.entry as Serializable?)
                } else {
                    throw UnsupportedOperationException(ContestEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The "contest", "entry" and "startOnRound" keys must match the names the
                // selection destination reads.
                putInt("startOnRound", this@ActionBrandBracketFragmentToBrandBracketSelectionFragment.startOnRound)
            }
        }

        /**
         * This id must match an action declared in the navigation graph, or navigation fails.
         */
        override fun getActionId(): Int {
            return R.id.action_brandBracketFragment_to_brandBracketSelectionFragment
        }
    }

    data class ActionBrandBracketFragmentToBrandBracketScheduleFragment(val contest: Contest) : NavDirections {

        /**
         * Only the "contest" key is written, with the same Parcelable-then-Serializable rule as
         * the selection action.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Contest::class.java)) {
                    putParcelable("contest", this@ActionBrandBracketFragmentToBrandBracketScheduleFragment.contest)
                } else if (Serializable::class.java.isAssignableFrom(Contest::class.java)) {
                    putSerializable("contest", this@ActionBrandBracketFragmentToBrandBracketScheduleFragment.contest as Serializable)
                } else {
                    throw UnsupportedOperationException(Contest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        override fun getActionId(): Int {
            return R.id.action_brandBracketFragment_to_brandBracketScheduleFragment
        }
    }
}

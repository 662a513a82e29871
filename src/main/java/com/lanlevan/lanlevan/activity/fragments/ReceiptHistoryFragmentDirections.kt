/*
 * Builds navigation actions for leaving the receipt history screen. Each action carries its
 * destination action id and its arguments packed into a Bundle. A caller either gets the
 * months-list action from the companion factory or constructs an action class directly, and the
 * navigation component then reads actionId and arguments from it. Equality, hash codes and
 * toString depend only on the argument values, so two actions with the same arguments compare
 * equal.
 */
package com.lanlevan.lanlevan.activity.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import java.io.Serializable

class ReceiptHistoryFragmentDirections {

    // The launch source of this action is always null.
    class ActionActivityFragmenentToReferralCodeEntryFragment : NavDirections{

        override val actionId: Int
            get() = 0
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is filled with a typed null: putParcelable is used when the launch
                // source type implements Parcelable, and putSerializable when it implements
                // Serializable; any other type makes reading the arguments throw.
                if(Parcelable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java)) {
                    result.putParcelable("launchSource", null as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java)) {
                    result.putSerializable("launchSource", null as Serializable?)
                } else {
                    throw UnsupportedOperationException(ReferralCodeEntryLaunchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // With no fields to compare, any two instances of this action are equal.
            if (other !is ActionActivityFragmenentToReferralCodeEntryFragment) return false

            return true
        }

        override fun hashCode(): Int {
            // A constant hash keeps every instance consistent with equals, which treats them all
            // as equal.
            return 0
        }

        override fun toString(): String {
            return "ActionActivityFragmenentToReferralCodeEntryFragment(launchSource=null)"
        }
    }

    companion object {
        /**
         * Wraps the year in the months-list action; for example, year 5 gives an action whose
         * bundle holds year=5.
         */
        fun actionToReceiptHistoryMonthsList(year: Int): NavDirections =
            ActionReceiptHistoryFragmentToReceiptHistoryMonthsListFragment(
                year
            )
    }

    class ActionReceiptHistoryFragmentToReceiptHistoryMonthsListFragment(
        val year: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_receiptHistoryFragment_to_receiptHistoryMonthsListFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("year", this.year)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionReceiptHistoryFragmentToReceiptHistoryMonthsListFragment) return false

            // Only the year decides equality, since the type check above already rules out other
            // action classes.
            if (year != other.year) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is the year itself, so equal years give equal hashes, as equals requires.
            var result = year
            return result
        }

        override fun toString(): String {
            return "ActionReceiptHistoryFragmentToReceiptHistoryMonthsListFragment(year=$year)"
        }
    }

    /**
     * With no argument, isLorriTecFlow defaults to false.
     */
    class ActionReceiptHistoryFragmentToViewAllRecentReceiptsFragment(
        val isLorriTecFlow: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_receiptHistoryFragment_to_viewAllRecentReceiptsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always put, even when false, so the bundle always holds the
                // "isLorriTecFlow" key.
                result.putBoolean("isLorriTecFlow", this.isLorriTecFlow)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionReceiptHistoryFragmentToViewAllRecentReceiptsFragment) return false

            if (isLorriTecFlow != other.isLorriTecFlow) return false

            return true
        }

        override fun hashCode(): Int {
            // Maps true to 1 and false to 0, matching equals, which compares only this flag.
            var result = if (isLorriTecFlow) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionReceiptHistoryFragmentToViewAllRecentReceiptsFragment(isLorriTecFlow=$isLorriTecFlow)"
        }
    }
}

/*
 * Builds the navigation action from the all-recent-receipts screen to the months list for a given
 * year, packing that year into the arguments bundle.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;

import com.lanlevan.lanlevan.hop.R;

import androidx.navigation.NavDirections;

public final class ViewAllRecentReceiptsFragmentDirections {
    /**
     * Shared factory instance for building the action.
     */
    public static final ActionFactory INSTANCE = new ActionFactory();

    /**
     * Behaves as a value type: two actions are equal exactly when their years match, and the hash
     * is derived from the year alone.
     */
    public static final class ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment implements NavDirections {
        public final int year;

        public ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment(int year) {
            this.year = year;
        }

        @Override
        public final int getActionId() {
            return R.id.action_globalViewAllRecentReceiptsFragment_to_receiptHistoryMonthsListFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            // Stored under the key year; for year 2023 the bundle holds year=2023 and nothing
            // else.
            result.putInt("year", this.year);
            return result;
        }

        @Override
        public final String toString() {
            return "ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment(year=" + year + ")";
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.year);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment)) {
                return false;
            }
            ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment
                    actionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment
                    = (ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment) other;
            return year == actionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment.year;
        }
    }

    public static final class ActionFactory {
        /**
         * Takes the year unchecked, so any int, including zero or a negative value, goes into the
         * bundle as is.
         */
        public final NavDirections actionToReceiptHistoryMonthsListFragment(int year) {
            return new ActionGlobalViewAllRecentReceiptsFragmentToReceiptHistoryMonthsListFragment(year);
        }
    }
}

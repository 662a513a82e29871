/*
 * Pairs a year and a month for one navigation action. d() returns that action's resource id, and
 * c() packs both numbers into a new Bundle under the keys "year" and "month". Equality and hashing
 * go by value over the two ints.
 */
package com.lanlevan.lanlevan.lorritec.fragments;

import android.os.Bundle;

import c9.h0_2;

import com.lanlevan.lanlevan.hop.R;

final class ReceiptHistoryMonthsListComposeFragmentDirections$ActionReceiptHistoryMonthsListComposeFragmentToGlobalReceiptHistoryListFragment implements h0_2 {
    public final int year;

    public final int month;

    public ReceiptHistoryMonthsListComposeFragmentDirections$ActionReceiptHistoryMonthsListComposeFragmentToGlobalReceiptHistoryListFragment(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public final int d() {
        return R.id.action_receiptHistoryMonthsListComposeFragment_to_globalReceiptHistoryListFragment;
    }

    @Override
    public final Bundle c() {
        // A fresh Bundle is built on each call, so callers can change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putInt("year", this.year);
        bundle.putInt("month", this.month);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ReceiptHistoryMonthsListComposeFragmentDirections$ActionReceiptHistoryMonthsListComposeFragmentToGlobalReceiptHistoryListFragment))
            return false;
        // Equal only when both year and month match.
        return this.year != ((ReceiptHistoryMonthsListComposeFragmentDirections$ActionReceiptHistoryMonthsListComposeFragmentToGlobalReceiptHistoryListFragment)object).year ? false : ((this.month != ((ReceiptHistoryMonthsListComposeFragmentDirections$ActionReceiptHistoryMonthsListComposeFragmentToGlobalReceiptHistoryListFragment)object).month) ? false : true);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so year 10 and month 3 give 10*31+3 = 313.
        int i = Integer.hashCode(this.year) * 31;
        return Integer.hashCode(this.month) + i;
    }

    @Override
    public final String toString() {
        return androidx.recyclerview.widget.g_2.b("ActionReceiptHistoryMonthsListComposeFragmentToGlobalReceiptHistoryListFragment(year=",
                this.year, ", month=", this.month, ")");
    }
}

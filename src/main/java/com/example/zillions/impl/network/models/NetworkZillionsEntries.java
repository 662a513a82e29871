/*
 * Immutable page of entry strings with an optional next-page number and an optional total count.
 * Every field may be null. equals and hashCode compare by value, with nulls treated as equal, and
 * NetworkZillionsEntriesJsonAdapter reads and writes the JSON form.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkZillionsEntries {
    public final List<String> entries;
    /**
     * Boxed so that an absent value stays null instead of becoming 0.
     */
    public final Integer nextPage;
    public final Integer totalEntries;

    public NetworkZillionsEntries(List<String> list, Integer num, Integer num2) {
        this.entries = list;
        this.nextPage = num;
        this.totalEntries = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkZillionsEntries)) {
            return false;
        }
        NetworkZillionsEntries networkZillionsEntries = (NetworkZillionsEntries) obj;
        // areEqual compares the lists element by element through List.equals and treats two nulls
        // as equal.
        return Intrinsics.areEqual(this.entries, networkZillionsEntries.entries) && Intrinsics.areEqual(this.nextPage, networkZillionsEntries.nextPage) && Intrinsics.areEqual(this.totalEntries, networkZillionsEntries.totalEntries);
    }

    @Override
    public final int hashCode() {
        List<String> list = this.entries;
        int totalHash = 0;
        // Each null field contributes 0; with only an entries hash e and both numbers null the
        // result is e * 961, and an all-null page hashes to 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.nextPage;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.totalEntries;
        if (num2 != null) {
            totalHash = num2.hashCode();
        }
        // The total's hash is added last without a further multiply.
        return hashCode2 + totalHash;
    }

    @Override
    public final String toString() {
        List<String> list = this.entries;
        Integer num = this.nextPage;
        Integer num2 = this.totalEntries;
        return "NetworkZillionsEntries(entries=" + list + ", nextPage=" + num + ", totalEntries=" + num2 + ")";
    }
}

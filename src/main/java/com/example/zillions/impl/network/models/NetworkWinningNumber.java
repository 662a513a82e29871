/*
 * Immutable value for one winning number from the network: a required string value and int timing,
 * plus an optional prize, an optional list of visible entries and an optional total for the
 * entries not in that list. equals, hashCode and toString cover all five fields, so instances with
 * equal fields behave as equal in sets and map keys. NetworkWinningNumberJsonAdapter reads and
 * writes its JSON form.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonClass;


import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkWinningNumber {
    /**
     * Shared placeholder with timing 1, no prize, an empty entry list and a total of 0.
     */
    public static final NetworkWinningNumber EMPTY = new NetworkWinningNumber(1, "12", null, EmptyList.INSTANCE, 0);

    public final int appearanceTiming;
    /**
     * Boxed so that an absent total stays null instead of becoming 0.
     */
    public final Integer matchingNonVisibleEntriesTotalAmount;

    public final NetworkPrize prize;
    public final String value;
    public final List<NetworkEntry> visibleEntries;

    public NetworkWinningNumber(int appearanceTiming, String value, NetworkPrize networkPrize, List<NetworkEntry> list, Integer num) {
        this.appearanceTiming = appearanceTiming;
        this.value = value;
        this.prize = networkPrize;
        this.visibleEntries = list;
        this.matchingNonVisibleEntriesTotalAmount = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkWinningNumber)) {
            return false;
        }
        NetworkWinningNumber networkWinningNumber = (NetworkWinningNumber) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null prize, entries or total compare
        // equal to each other.
        return this.appearanceTiming == networkWinningNumber.appearanceTiming && Intrinsics.areEqual(this.value, networkWinningNumber.value) && Intrinsics.areEqual(this.prize, networkWinningNumber.prize) && Intrinsics.areEqual(this.visibleEntries, networkWinningNumber.visibleEntries) && Intrinsics.areEqual(this.matchingNonVisibleEntriesTotalAmount, networkWinningNumber.matchingNonVisibleEntriesTotalAmount);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, and each null contributes 0;
        // with timing 1, value hash v and all three nullable fields null the result is (v + 31) *
        // 29791, wrapping on int overflow.
        int result = (this.value.hashCode() + Integer.hashCode(this.appearanceTiming) * 31) * 31;
        NetworkPrize networkPrize = this.prize;
        int amountHash = 0;
        int hashCode = (result + (networkPrize == null ? 0 : networkPrize.hashCode())) * 31;
        List<NetworkEntry> list = this.visibleEntries;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        Integer num = this.matchingNonVisibleEntriesTotalAmount;
        if (num != null) {
            amountHash = num.hashCode();
        }
        // The total's hash is added last without a further multiply.
        return hashCode2 + amountHash;
    }

    @Override
    public final String toString() {
        int timing = this.appearanceTiming;
        String str = this.value;
        NetworkPrize networkPrize = this.prize;
        List<NetworkEntry> list = this.visibleEntries;
        Integer num = this.matchingNonVisibleEntriesTotalAmount;
        return "NetworkWinningNumber(appearanceTiming=" + timing + ", value=" + str + ", prize=" + networkPrize + ", visibleEntries=" + list + ", matchingNonVisibleEntriesTotalAmount=" + num + ")";
    }
}

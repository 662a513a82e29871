/*
 * Immutable value holding a jackpot amount and two local date-times, any of which may be null.
 * equals, hashCode and toString each cover the three fields in the same order. Null fields hash to
 * 0 and print as "null". The date-times carry no zone or offset, so equality compares the
 * wall-clock values exactly as they were parsed.
 */
package com.example.zillions.impl.network.models;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkCurrentZillionInfo {
  /**
   * Boxed, so an absent amount is held as null, which stays distinct from 0.
   */
  public final Integer jackpotAmount;

  public final LocalDateTime liveDrawingStartDate;

  public final LocalDateTime redeemEntriesEndDate;

  public NetworkCurrentZillionInfo(
      Integer jackpotAmount,
      LocalDateTime liveDrawingStartDate,
      LocalDateTime redeemEntriesEndDate) {
    this.jackpotAmount = jackpotAmount;
    this.liveDrawingStartDate = liveDrawingStartDate;
    this.redeemEntriesEndDate = redeemEntriesEndDate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkCurrentZillionInfo)) return false;
    NetworkCurrentZillionInfo that = (NetworkCurrentZillionInfo) other;

    if (!Intrinsics.areEqual(this.jackpotAmount, that.jackpotAmount)) return false;
    if (!Intrinsics.areEqual(this.liveDrawingStartDate, that.liveDrawingStartDate)) return false;
    if (!Intrinsics.areEqual(this.redeemEntriesEndDate, that.redeemEntriesEndDate)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // An Integer hashes to its own value, so an amount of 5 with both dates null gives
    // 31*(31*5+0)+0 = 4805.
    int result = jackpotAmount == null ? 0 : jackpotAmount.hashCode();
    result = 31 * result + (liveDrawingStartDate == null ? 0 : liveDrawingStartDate.hashCode());
    result = 31 * result + (redeemEntriesEndDate == null ? 0 : redeemEntriesEndDate.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // For example, NetworkCurrentZillionInfo(jackpotAmount=null, ...); StringBuilder.append writes
    // "null" for a null object.
    return new StringBuilder()
        .append("NetworkCurrentZillionInfo").append('(')

        .append("jackpotAmount=").append(this.jackpotAmount).append(", ")

        .append("liveDrawingStartDate=").append(this.liveDrawingStartDate).append(", ")

        .append("redeemEntriesEndDate=").append(this.redeemEntriesEndDate).append(')')
        .toString();
  }
}

/*
 * Immutable value holding a completion payload: a NetworkNextZillions, a winning-entry string and
 * a NetworkWinningUser, any of which may be null. equals, hashCode and toString all cover these
 * three fields in the same order, so two instances built from the same parsed JSON compare equal.
 * A shared static instance supplies placeholder values for callers that need a non-null object.
 */
package com.example.zillions.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkCompletionInfo {
  /**
   * Shared placeholder built from the other types' own constants; being static final, every caller
   * receives this same object.
   */
  public static final NetworkCompletionInfo DEFAULT_INSTANCE =
      new NetworkCompletionInfo(NetworkNextZillions.DEFAULT_INSTANCE, "winningEntry", NetworkWinningUser.SAMPLE);

  public final NetworkNextZillions nextZillions;

  public final String winningEntry;

  public final NetworkWinningUser winningUser;

  public NetworkCompletionInfo(
      NetworkNextZillions nextZillions,
      String winningEntry,
      NetworkWinningUser winningUser) {
    this.nextZillions = nextZillions;
    this.winningEntry = winningEntry;
    this.winningUser = winningUser;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkCompletionInfo)) return false;
    NetworkCompletionInfo that = (NetworkCompletionInfo) other;

    if (!Intrinsics.areEqual(this.nextZillions, that.nextZillions)) return false;
    if (!Intrinsics.areEqual(this.winningEntry, that.winningEntry)) return false;
    if (!Intrinsics.areEqual(this.winningUser, that.winningUser)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null field contributes 0, so with all three fields null the hash is 31*(31*0+0)+0 = 0.
    int result = nextZillions == null ? 0 : nextZillions.hashCode();
    result = 31 * result + (winningEntry == null ? 0 : winningEntry.hashCode());
    result = 31 * result + (winningUser == null ? 0 : winningUser.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "NetworkCompletionInfo(nextZillions=" + nextZillions + ", winningEntry=" + winningEntry
        + ", winningUser=" + winningUser + ")";
  }
}

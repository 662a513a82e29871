/*
 * Immutable value for one number in an entry: its string value, an optional point count and an
 * optional matching flag. Equality and hashing cover all three fields. Only value is hashed
 * without a null check; the two boxed fields may be null and then count as 0.
 */
package com.example.zillions.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NetworkEntryNumber {
  public final String value;

  /**
   * Boxed, so null means no points were given, which stays distinct from 0.
   */
  public final Integer pointsEarned;

  /**
   * Boxed Boolean with three states: true, false and null.
   */
  public final Boolean isMatching;

  public NetworkEntryNumber(
      String value,
      Integer pointsEarned,
      Boolean isMatching) {
    this.value = value;
    this.pointsEarned = pointsEarned;
    this.isMatching = isMatching;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NetworkEntryNumber)) return false;
    NetworkEntryNumber that = (NetworkEntryNumber) other;

    if (!Intrinsics.areEqual(this.value, that.value)) return false;
    if (!Intrinsics.areEqual(this.pointsEarned, that.pointsEarned)) return false;
    if (!Intrinsics.areEqual(this.isMatching, that.isMatching)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // With value "7" and both optional fields null, the hash is 55*31*31 = 52855, since
    // "7".hashCode() is 55.
    int result = value.hashCode();
    result = 31 * result + (pointsEarned == null ? 0 : pointsEarned.hashCode());
    result = 31 * result + (isMatching == null ? 0 : isMatching.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("NetworkEntryNumber").append('(')

        .append("value=").append(this.value).append(", ")

        .append("pointsEarned=").append(this.pointsEarned).append(", ")

        .append("isMatching=").append(this.isMatching).append(')')
        .toString();
  }
}

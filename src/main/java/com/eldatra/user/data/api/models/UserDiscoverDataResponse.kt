/*
 * Holds one boolean, completedFirstScan, with value-based equals, hashCode and toString; JsonClass
 * asks Moshi for a generated adapter.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UserDiscoverDataResponse (
  @JvmField public val completedFirstScan: Boolean,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserDiscoverDataResponse) return false

    return completedFirstScan == other.completedFirstScan
  }

  /**
   * This agrees with equals: the only field decides, with true hashing to 1 and false to 0.
   */
  public override fun hashCode(): Int = if (completedFirstScan) 1 else 0

  public override fun toString(): String = buildString {
      append("UserDiscoverDataResponse(")
      append("completedFirstScan=").append(this@UserDiscoverDataResponse.completedFirstScan)
      append(')')
  }
}

/*
 * Immutable JSON request body that pairs a user id with a club id, with an adapter generated by
 * Moshi; equality, hashing and the text form all use both fields, in the order user id then club
 * id.
 */
package com.lanlevan.lanlevan.clubs.requestbody;

import com.squareup.moshi.JsonClass;

import runtime.Intrinsics;

/**
 * Request body for signing a user up to the club with the given club id
 */
@JsonClass(generateAdapter = true)
public final class ZalreNexBody {
  public final String userId;
  public final String clubId;

  /**
   * Both ids are checked before they are assigned, so a constructed instance is meant to hold no
   * nulls, which hashCode relies on.
   */
  public ZalreNexBody(String userId, String clubId) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(clubId, "clubId");
    this.userId = userId;
    this.clubId = clubId;
  }

  public final String getClubId() {
    return clubId;
  }

  public final String getUserId() {
    return userId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ZalreNexBody)) return false;
    ZalreNexBody that = (ZalreNexBody) o;
    if (!Intrinsics.areEqual(userId, that.userId)) {
      return false;
    }
    if (!Intrinsics.areEqual(clubId, that.clubId)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = userId.hashCode();
    // Standard 31-multiplier combine: with a user hash of 1 and a club hash of 2, the result is
    // 31*1+2 = 33.
    result = 31 * result + clubId.hashCode();
    return result;
  }

  @Override public String toString() {
    return "ZalreNexBody(" + "userId=" + userId + ", clubId=" + clubId + ')';
  }
}

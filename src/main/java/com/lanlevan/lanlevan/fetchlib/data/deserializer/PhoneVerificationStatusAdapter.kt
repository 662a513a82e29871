/*
 * Converts phone verification statuses to and from integer codes using each enum constant's
 * getStatus(). Reading scans the constants in declaration order, so if two constants share a code,
 * the first declared one wins.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.eldatra.user.data.api.models.User
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PhoneVerificationStatusAdapter {
    // Unknown status codes fall back to UNVERIFIED.
    @FromJson
    fun fromJson(
        status: Int,
    ): User.PhoneNumberVerificationStatus =
        User.PhoneNumberVerificationStatus.values().firstOrNull { it.getStatus() == status }
            ?: User.PhoneNumberVerificationStatus.UNVERIFIED

    @ToJson
    fun toJson(
        phoneVerificationStatus: User.PhoneNumberVerificationStatus,
    ): Int =
        phoneVerificationStatus.getStatus()
}

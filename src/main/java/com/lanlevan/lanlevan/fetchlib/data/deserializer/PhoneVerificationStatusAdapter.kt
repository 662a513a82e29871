package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.eldatra.user.data.api.models.User
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PhoneVerificationStatusAdapter {
    // Unknown status codes fall back to UNVERIFIED.
    @FromJson
    fun fromJson(
        status: Int,
    ): User.PhoneVerificationStatus =
        User.PhoneVerificationStatus.values().firstOrNull { it.value == status }
            ?: User.PhoneVerificationStatus.UNVERIFIED

    @ToJson
    fun toJson(
        phoneVerificationStatus: User.PhoneVerificationStatus,
    ): Int =
        phoneVerificationStatus.value
}

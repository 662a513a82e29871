/*
 * Carries a user id and a program id, both required, plus optional LoyaltyProgramProperties.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltySignupBody(
    val userId: String,
    val programId: String,
    val loyaltyProgramProperties: LoyaltyProgramProperties?
)

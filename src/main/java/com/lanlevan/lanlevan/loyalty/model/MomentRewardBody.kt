/*
 * Request payload naming a user and a moment.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentRewardBody(
    val userId: String,
    val momentId: String
)

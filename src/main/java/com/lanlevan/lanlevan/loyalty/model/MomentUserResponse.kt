/*
 * Response for one user, with eligible moments as strings and detail records. Either list may be
 * null.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MomentUserResponse(
    val userId: String,
    val userEligibleMoments: List<String>?,
    val userMomentDetails: List<UserMomentDetails>?
)

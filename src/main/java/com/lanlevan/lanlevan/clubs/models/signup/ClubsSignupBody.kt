/*
 * Club signup request body for Moshi via ClubsSignupBodyJsonAdapter; only promotion may be null.
 */
package com.lanlevan.lanlevan.clubs.models.signup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsSignupBody(val userId: String, val clubId: String,
                           val optInInfo: Map<String, Any>, val promotion: ClubPromotion?)

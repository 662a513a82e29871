/*
 * Request body pairing a token and user id with a nullable kountSessionId, the sign-in platform
 * and an analytics launch source.
 */
package com.eldatra.auth.data.api.requests

import analytics.AnalyticsFlow
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkSocialRequest(
    val kountSessionId: String?,
    val token: String,
    val userId: String,
    val platform: UserAuthenticationMethod,
    val launchSource: AnalyticsFlow,
)

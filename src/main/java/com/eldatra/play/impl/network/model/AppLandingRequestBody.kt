/*
 * Wraps one AppId under the JSON key query, required on read.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppLandingRequestBody(
    val query: AppId
)

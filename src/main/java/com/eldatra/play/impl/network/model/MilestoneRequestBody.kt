/*
 * Request body holding a single UserId under the JSON key query.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneRequestBody(val query: UserId)

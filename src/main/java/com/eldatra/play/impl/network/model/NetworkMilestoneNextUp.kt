/*
 * Holds the single required nextUp content of a milestone response.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkMilestoneNextUp(
    val nextUp: NextUpContent
)

/*
 * A titled section whose contentType string accompanies its required milestone content.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkRecentMilestoneSection(
    val title: String,
    val contentType: String,
    val content: NetworkRecentMilestoneContent,
)

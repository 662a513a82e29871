/*
 * One next-up section with its content; numberOfNextUpMilestones defaults to 0, and nextUpCta may
 * be null.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkNextUpSection(
    val title: String,
    val contentType: String,
    val content: NetworkNextMilestoneContent,
    val numberOfNextUpMilestones: Int = 0,
    val nextUpCta: NetworkNextUpCta?,
)

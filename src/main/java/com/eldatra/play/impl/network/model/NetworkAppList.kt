/*
 * Three required sections, one per tab, each decoded from its own JSON key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAppList(
    val nextUpTab: NetworkNextUpSection,
    val completedTab: NetworkCompletedSection,
    val expiredTab: NetworkExpiredSection,
)

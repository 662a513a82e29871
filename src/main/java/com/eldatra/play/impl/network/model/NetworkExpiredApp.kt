/*
 * Wraps an optional list of NetworkAppMilestone entries under the expiredApps key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpiredApp(
    val expiredApps: List<NetworkAppMilestone>?
)

/*
 * Network model of a sweepstake redemption, parsed by its generated Moshi adapter; description,
 * legal and processStateDetails default to null when absent.
 */
package com.eldatra.data.rewards.impl.network.models

import java.time.LocalDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSweepstakeRedemption(
    override val id: String,
    val redemptionDate: LocalDateTime,
    val title: String,
    val description: String? = null,
    val legal: String? = null,
    val listImage: NetworkImage,
    val entry: NetworkSweepstakeEntry,
    val processStateDetails: NetworkSweepstakeProcessStateDetails? = null,
) : NetworkRedemption

/*
 * Network model for a sweepstake reward with its entries. Its adapter also needs the Moshi
 * instance to supply a LocalDateTime adapter, because Moshi has no built-in one.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
public data class NetworkSweepstake(
public val id: String,
public val title: String,
public val description: String,
public val listImage: NetworkImage,
public val legal: String,
public val officialRulesUrl: String,
public val entries: List<NetworkSweepstakeEntry>,
public val totalPrizeQuantity: Int,
public val endDate: LocalDateTime
) : NetworkReward

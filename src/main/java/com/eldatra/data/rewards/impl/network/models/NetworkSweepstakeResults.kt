/*
 * Network model of a sweepstake's results: title, announcement date, optional header image and
 * banner, the grand prize and the runner-up prizes.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSweepstakeResults(
    val id: String,
    val title: String,
    val resultsDate: NetworkAnnouncementDate,
    val headerImage: NetworkImage?,
    val banner: NetworkBanner?,
    val grandPrize: NetworkGrandPrizeSection,
    val runnerUpPrizes: List<NetworkSecondaryPrizeSection>,
)

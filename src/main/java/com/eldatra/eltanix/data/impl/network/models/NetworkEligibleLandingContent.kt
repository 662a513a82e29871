/*
 * Carries the eligible landing payload: hero, promotion, featured rewards, benefits, legal text
 * and a flag for showing preapproval.
 */
package com.eldatra.eltanix.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkEligibleLandingContent(
    val hero: NetworkHero,
    val promotion: NetworkPromotion,
    val featuredRewards: List<NetworkFeaturedReward>,
    val benefits: List<NetworkBenefit>,
    val legalCopy: String,
    val showPreapproved: Boolean
)

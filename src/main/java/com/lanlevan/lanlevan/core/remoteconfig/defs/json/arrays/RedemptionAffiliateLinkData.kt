package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Affiliate link data for redemptions.
 */
object RedemptionAffiliateLinkData : RemoteJsonArray("redemption_affiliate_link_data")

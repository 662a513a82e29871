/*
 * Declares the remote referral campaign id string; no default is passed here.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object ReferralCampaignId : RemoteString(
  key = "referral_campaign_id"
)

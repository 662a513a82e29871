/*
 * Declares the remote production id for redemption delay, paired with its sandbox id.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object ZendeskRedemptionDelayProductionId : RemoteLong(
  key = "zendesk_redemption_delay_production_id",
  defaultValue = 360061500954L
)

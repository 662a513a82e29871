/*
 * Declares the remote sandbox id for redemption delay, paired with its production id.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object ZendeskRedemptionDelaySandboxId : RemoteLong(
  key = "zendesk_redemption_delay_sandbox_id",
  defaultValue = 19463276680595L
)

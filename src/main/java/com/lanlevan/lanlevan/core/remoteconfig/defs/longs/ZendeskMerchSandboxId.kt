/*
 * Declares the remote sandbox id for merch, paired with its production id.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object ZendeskMerchSandboxId : RemoteLong(
  key = "zendesk_merch_sandbox_id",
  defaultValue = 19463354573459L
)

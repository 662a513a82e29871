/*
 * Declares the remote production id for merch, paired with its sandbox id.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object ZendeskMerchProductionId : RemoteLong(
  key = "zendesk_merch_production_id",
  defaultValue = 4416304182547L
)

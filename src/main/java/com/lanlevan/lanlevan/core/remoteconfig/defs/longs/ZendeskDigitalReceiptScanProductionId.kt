/*
 * Declares the remote production id for digital receipt scan, paired with its sandbox id.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object ZendeskDigitalReceiptScanProductionId : RemoteLong(
  key = "zendesk_digital_receipt_scan_production_id",
  defaultValue = 24114855074451L
)

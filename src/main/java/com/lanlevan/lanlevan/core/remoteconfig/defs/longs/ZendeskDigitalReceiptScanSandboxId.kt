/*
 * Declares the remote sandbox id for digital receipt scan, paired with its production id.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import com.eldatra.config.remote.RemoteLong

object ZendeskDigitalReceiptScanSandboxId : RemoteLong(
  key = "zendesk_digital_receipt_scan_sandbox_id",
  defaultValue = 19984980955667L
)

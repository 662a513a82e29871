/*
 * Remote boolean under key show_referral_bonus_on_receipt_details, with true as its default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

object ShowReferralBonusOnReceiptDetails : RemoteBoolean(
  key = "show_referral_bonus_on_receipt_details",
  defaultValue = true
)

/*
 * Declares the remote default offer-ranking chip string, defaulting to "suggested".
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import com.eldatra.config.remote.RemoteString

object OfferRankingDefaultChip : RemoteString(
  key = "offer_ranking_default_chip",
  "suggested"
)

/*
 * Nests one remote boolean, barcode_417_compact, defaulting to false, inside a namespace class.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import com.eldatra.config.remote.RemoteBoolean

class RewardsBooleans {
  object RedemptionBarcode417Compact : RemoteBoolean(
    key = "barcode_417_compact",
    defaultValue = false
  )
}

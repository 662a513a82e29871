/*
 * Groups reward settings; holds only the 417 redemption barcode correction level, 6 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object RewardsInts {
    internal object RedemptionBarcode417CorrectionLevel : RemoteInt(
        key = "barcode_417_correction_level",
        defaultValue = 6
    )
}

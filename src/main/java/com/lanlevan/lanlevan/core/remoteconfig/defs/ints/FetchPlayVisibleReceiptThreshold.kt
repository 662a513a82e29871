/*
 * Remote integer for the visible receipt count threshold of the play call to action, 3 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object FetchPlayVisibleReceiptThreshold : RemoteInt(
    key = "fetch_play_cta_receipt_visible_count",
    defaultValue = 3
)

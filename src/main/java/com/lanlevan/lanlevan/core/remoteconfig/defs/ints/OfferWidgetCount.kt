/*
 * Remote integer for the offer widget count, 10 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object OfferWidgetCount : RemoteInt(
    key = "offer_widget_count",
    defaultValue = 10
)

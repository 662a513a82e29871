/*
 * Remote integer for the carousel auto-slide timer, 6 by default; the key names no unit.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object CarouselAutoSlideTimer : RemoteInt(
    key = "carousel_autoslide_timer",
    defaultValue = 6
)

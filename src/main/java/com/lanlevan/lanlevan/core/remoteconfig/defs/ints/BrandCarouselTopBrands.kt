/*
 * Remote integer for how many top brands the brand carousel uses, 40 by default.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object BrandCarouselTopBrands : RemoteInt(
    key = "brand_carousel_top_brands",
    defaultValue = 40
)

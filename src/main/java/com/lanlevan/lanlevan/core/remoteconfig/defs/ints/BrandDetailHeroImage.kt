/*
 * Groups the hero image width and height as two separate remote integers; both default to 1080, a
 * square.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object BrandDetailHeroImage {
    internal object Width : RemoteInt(
        key = "hero_image_width",
        defaultValue = 1080
    )

    internal object Height : RemoteInt(
        key = "hero_image_height",
        defaultValue = 1080
    )
}

/*
 * Holds a target image width and height, with DEFAULT giving 1000 by 1000.
 */
package com.eldatra.data.scan.api.remoteconfigs

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrararoTargetResolution(
    val targetWidth: Int,
    val targetHeight: Int,
) {
    companion object {
        val DEFAULT = DrararoTargetResolution(1000, 1000)
    }
}

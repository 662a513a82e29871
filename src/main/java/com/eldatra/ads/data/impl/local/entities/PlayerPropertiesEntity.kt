/*
 * Holds three player switches, for pause, seek and landscape, each required to be true or false.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerPropertiesEntity(
    val pauseEnabled: Boolean,
    val seekEnabled: Boolean,
    val landscapeEnabled: Boolean
)

/*
 * Maps @HexColor ints to and from color strings: reading uses Color.parseColor, and writing
 * formats the int as zero-padded hex after a leading #.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {
    @FromJson
    @HexColor
    fun fromJson(
        rgb: String,
    ): Int = Color.parseColor(rgb)

    @ToJson
    fun toJson(
        @HexColor
        rgb: Int,
    ): String = String.format("#%06x", rgb)
}

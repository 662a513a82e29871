package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.squareup.moshi.JsonQualifier

/**
 * Use this annotation to mark an int field that represents a hex color
 * and that you wish to convert to an "RRGGBB"-formatted string
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor

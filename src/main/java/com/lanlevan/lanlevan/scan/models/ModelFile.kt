package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

/** A model's file: its name and the URL it is downloaded from (ModelFileJsonAdapter reads both fields). */
@JsonClass(generateAdapter = true)
data class ModelFile(
    @JvmField val name: String,
    @JvmField val url: String
)

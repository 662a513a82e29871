package com.lanlevan.lanlevan.clubs.models

import json.JsonClass

@JsonClass(generateAdapter = true)
data class ZalreNexBody(
    val userId: String,
    val clubId: String
)

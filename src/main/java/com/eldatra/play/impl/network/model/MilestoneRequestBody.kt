package com.eldatra.play.impl.network.model

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneRequestBody(val query: UserId)

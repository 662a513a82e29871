package com.eldatra.discover.data.impl.remote.models.components

import com.squareup.moshi.JsonClass

/** Base type for network discover components that contain the actual data */
@JsonClass(generateAdapter = true)
sealed interface NetworkDiscoverComponent

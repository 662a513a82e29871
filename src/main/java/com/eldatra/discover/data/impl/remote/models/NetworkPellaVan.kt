package com.eldatra.discover.data.impl.remote.models

import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverComponent
import com.squareup.moshi.JsonClass

/**
 * A JSON mapping to convert the content platform JSON to a structured object.
 *
 * @property components: The discover feed organized by platform component.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkPellaVan(
    val components: List<NetworkDiscoverComponent>?
)

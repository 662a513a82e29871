/*
 * Describes an e-receipt provider, parsed by a generated Moshi adapter. properties and chunkSize
 * have Kotlin defaults, and chunkSize also carries JsonDefaultInt. The companion holds a private
 * instance with a fixed value for every field.
 */
package com.eldatra.galsavex.data.impl.network.models

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType

/**
 * A network representation of an e-receipt provider.
 */
@JsonClass(generateAdapter = true)
@Suppress("ModelMissingDefaultValues")
data class NetworkPelmedorProvider(
    val id: String,
    val connectionType: NetworkConnectionType,
    val disconnectType: NetworkDisconnectType,
    val scanType: NetworkScanType,
    val type: NetworkProviderType,
    val name: String,
    val logoUrl: String?,
    val logoContentDescription: String?,
    val properties: Map<String, String> = emptyMap(),
    @JsonDefaultInt val chunkSize: Int = 0,
    val enabled: Boolean,
    val displayCategory: String,
) {
    /**
     * EMPTY names all twelve constructor arguments, even properties and chunkSize, which have
     * defaults, so changing those defaults leaves it unchanged; both logo fields are null and
     * enabled is true.
     */
    companion object {
        // Provider with every field at its empty value.
        private val EMPTY = NetworkPelmedorProvider(
            id = "",
            connectionType = NetworkConnectionType.JAVASCRIPT,
            disconnectType = NetworkDisconnectType.DEFAULT,
            scanType = NetworkScanType.JAVASCRIPT,
            type = NetworkProviderType.RETAILER,
            name = "",
            logoUrl = null,
            logoContentDescription = null,
            properties = emptyMap(),
            chunkSize = 0,
            enabled = true,
            displayCategory = "",
        )
    }
}

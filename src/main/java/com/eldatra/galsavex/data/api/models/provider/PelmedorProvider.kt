/*
 * Holds one provider entry: its identity, the enum kinds for connecting, disconnecting and
 * scanning, display data, free-form string properties, an enabled flag and a category.
 */
package com.eldatra.galsavex.data.api.models.provider

import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.provider.PelmeDorScanType
import pelmedor.provider.ProviderType
import com.squareup.moshi.JsonClass

/**
 * Moshi serialises this class through PelmedorProviderJsonAdapter. properties (empty map) and
 * enabled (true) are the only parameters with defaults, and they match the two bits that adapter
 * tracks.
 */
@JsonClass(generateAdapter = true)
data class PelmedorProvider(
    val id: String,
    val connectionType: ConnectionType,
    val disconnectType: DisconnectType,
    val scanType: PelmeDorScanType,
    val type: ProviderType,
    val name: String,
    val logoUrl: String?,
    val logoContentDescription: String?,
    val properties: Map<String, String> = emptyMap(),
    val enabled: Boolean = true,
    val category: String,
) {
    companion object {
        private val EMPTY = PelmedorProvider(
            id = "",
            connectionType = ConnectionType.EMAIL_API,
            disconnectType = DisconnectType.EMAIL_API,
            scanType = PelmeDorScanType.EMAIL_API,
            type = ProviderType.email,
            name = "",
            logoUrl = null,
            logoContentDescription = null,
            enabled = true,
            category = "",
        )
    }
}

/*
 * Describes one provider: its id, connection and provider types, display name, optional logo and
 * logo description, string properties, enabled flag and category. Only properties (empty map) and
 * enabled (true) have defaults, so JSON must supply the other seven keys. The logo fields may be
 * null but still need their keys present.
 */
package com.eldatra.galsavex.data.api.models

import com.squareup.moshi.JsonClass
import pelmedor.PelmedorConnectionType
import pelmedor.PelmedorProviderType

@JsonClass(generateAdapter = true)
public data class PelmedorProvider(
    val id: String,
    val connectionType: PelmedorConnectionType,
    val type: PelmedorProviderType,
    val name: String,
    val logoUrl: String?,
    val logoContentDescription: String?,
    val properties: Map<String, String> = emptyMap(),
    val enabled: Boolean = true,
    val category: String,
) {
    public companion object {
        /**
         * Placeholder instance with empty id, name and category, EMAIL_API connection, email type
         * and no logo.
         */
        public val EMPTY: PelmedorProvider = PelmedorProvider(
            id = "",
            connectionType = PelmedorConnectionType.EMAIL_API,
            type = PelmedorProviderType.email,
            name = "",
            logoUrl = null,
            logoContentDescription = null,
            enabled = true,
            category = "",
        )
    }
}

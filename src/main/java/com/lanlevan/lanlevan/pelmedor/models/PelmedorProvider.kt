/*
 * Describes one provider entry, serializable with Moshi, where properties defaults to an empty map
 * and enabled to true. DUMMY fills the required fields with empty strings, the email type and null
 * logo fields.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass
import providers.EreceiptProviderType

@JsonClass(generateAdapter = true)
data class PelmedorProvider(
    val id: String,
    val type: EreceiptProviderType,
    val name: String,
    val logoUrl: String?,
    val logoContentDescription: String?,
    val properties: Map<String, String> = emptyMap(),
    val enabled: Boolean = true,
    val category: String,
) {
    companion object {

        val DUMMY = PelmedorProvider(
            id = "",
            type = EreceiptProviderType.email,
            name = "",
            logoUrl = null,
            logoContentDescription = null,
            category = "",
        )
    }
}

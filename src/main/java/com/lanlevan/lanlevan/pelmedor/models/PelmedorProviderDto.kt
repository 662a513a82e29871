/*
 * Holds one provider record read from JSON. The identity, name, enabled and displayCategory fields
 * have no defaults. The logo texts are nullable. The list, map, offAppInstructionUrl and chunkSize
 * fields fall back to empty, null or zero when absent.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up PelmedorProviderDtoJsonAdapter in this package. That
 * adapter's reflective constructor lookup lists these twelve parameter types in this order, so any
 * reordering or retyping here must be mirrored there.
 */
@JsonClass(generateAdapter = true)
data class PelmedorProviderDto(
    val id: String,
    val type: String,
    val name: String,
    val logoUrl: String?,
    val logoContentDescription: String?,
    val termsOfService: List<TermsOfService> = emptyList(),
    val offAppInstructionUrl: String? = null,
    val manualInstructions: List<ManualInstruction> = emptyList(),
    val properties: Map<String, String> = emptyMap(),
    @JsonDefaultInt val chunkSize: Int = 0,
    val enabled: Boolean,
    val displayCategory: String
) {
    companion object {
        init {
            // Empty instance built once when the class is loaded; the result is not kept.
            PelmedorProviderDto(
                "",
                "",
                "",
                null,
                null,
                emptyList(),
                null,
                properties = emptyMap(),
                chunkSize = 0,
                enabled = true,
                displayCategory = ""
            )
        }
    }
}

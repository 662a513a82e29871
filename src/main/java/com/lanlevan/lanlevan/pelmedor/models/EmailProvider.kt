/*
 * Describes one email provider for Moshi. When it is not given, termsOfService defaults to a
 * single SecureAndPrivacyContent entry, and manualAppPasswordInstructions defaults to null.
 */
package com.lanlevan.lanlevan.pelmedor.models

import apppassword.AppPasswordInstruction
import com.lanlevan.lanlevan.pelmedor.data.TermsOfService
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailProvider(
    val id: String,
    val logo: Int,
    val logoContentDescription: Int,
    val appPasswordUrl: String,
    val properties: Map<String, String>,
    val termsOfService: List<TermsOfService> = listOf(SecureAndPrivacyContent),
    val domain: String,
    val automationId: Int,
    val manualAppPasswordInstructions: List<AppPasswordInstruction>? = null,
)

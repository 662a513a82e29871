/*
 * Holds the campaign id that is parsed from JSON presentation content.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresentationContent(
    val campaignId: Long
)

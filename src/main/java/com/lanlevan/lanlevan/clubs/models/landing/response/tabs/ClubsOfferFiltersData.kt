/*
 * Moshi-mapped offer filter record where name, values and type are required and id defaults when
 * absent.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.OfferFilterType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsOfferFiltersData(
    val name: String,
    val fieldValues: List<String>,
    val filterType: OfferFilterType,
    val id: String = ""
)

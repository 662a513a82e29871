/*
 * Holds the optional list of carousel items read from a clubs landing response.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response

import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsCarousel(
    val carouselItems: List<NetworkTorraRixItem>?
)

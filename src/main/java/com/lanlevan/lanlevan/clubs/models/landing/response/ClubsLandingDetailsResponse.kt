/*
 * Models the clubs landing response, in which five strings and the tabs list are non-null while
 * the header and carousel may be absent.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response

import clubs.header.ClubsHeaderInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsLandingDetailsResponse(
    val clubId: String,
    val clubIdentifier: String,
    val clubPrefix: String,
    val header: ClubsHeaderInfo?,
    val toolbarTitleText: String,
    val optionsDeeplink: String,
    val carousel: ClubsCarousel?,
    val tabs: List<ClubsTabInfo>,
)

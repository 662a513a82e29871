/*
 * Holds the result of looking up a zip code: the cities it covers, a single state, and an optional
 * list of city and state pairs. Moshi generates the JSON adapter for it. The companion object only
 * holds fixed sample instances.
 */
package com.eldatra.user.data.impl.local.models

import com.eldatra.user.data.api.models.MultiStateLocation
import com.squareup.moshi.JsonClass

/**
 * Response of a location lookup by zip code.
 */
@JsonClass(generateAdapter = true)
data class LocationByZipCodeResponse(
    val cities: List<String>,
    val state: String,
    val multiStateLocations: List<MultiStateLocation>?,
) {

    /**
     * Each sample sets multiStateLocations to null unless it needs the list. SAMPLE_SINGLE covers
     * one city.
     */
    companion object {

        // region Sample

        val SAMPLE_SINGLE: LocationByZipCodeResponse =
            LocationByZipCodeResponse(
                cities = listOf("Arlington"),
                state = "TX",
                multiStateLocations = null,
            )

        /**
         * Two cities share one state here, so multiStateLocations stays null; several cities do
         * not by themselves fill that list.
         */
        val SAMPLE_MULTIPLE: LocationByZipCodeResponse =
            LocationByZipCodeResponse(
                cities = listOf("Arlington", "Mansfield"),
                state = "TX",
                multiStateLocations = null,
            )

        /**
         * Here the list is non-null and holds four pairs across MA and RI. One of them repeats the
         * top-level city and state (Pawtucket, RI), so the list does not leave out the primary
         * pair.
         */
        val SAMPLE_MULTIPLE_MULTI_STATE: LocationByZipCodeResponse =
            LocationByZipCodeResponse(
                cities = listOf("Pawtucket"),
                state = "RI",
                multiStateLocations = listOf(
                    MultiStateLocation(city = "Attleboro", state = "MA"),
                    MultiStateLocation(city = "East Providence", state = "RI"),
                    MultiStateLocation(city = "North Seekonk", state = "MA"),
                    MultiStateLocation(city = "Pawtucket", state = "RI"),
                ),
            )

        // endregion Sample

    }

}

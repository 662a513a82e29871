package com.eldatra.user.data.impl.local.models

import com.eldatra.user.data.api.models.MultiStateLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LocationByZipCodeResponse. cities and state are required; multiStateLocations
 * may be absent or null. There are no defaults, so the primary constructor is always used.
 */
class LocationByZipCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationByZipCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cities", "state", "multiStateLocations")

    private val citiesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cities")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    /**
     * The adapter is declared nullable, so a JSON null list reads as null instead of throwing.
     */
    private val multiStateLocationsAdapter: JsonAdapter<List<MultiStateLocation>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MultiStateLocation::class.java), emptySet(), "multiStateLocations")

    override fun fromJson(reader: JsonReader): LocationByZipCodeResponse {
        var cities: List<String>? = null
        var state: String? = null
        var multiStateLocations: List<MultiStateLocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present null throws unexpectedNull here. A missing key is caught after the
                // loop by missingProperty.
                0 -> cities = citiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities", "cities", reader)
                1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                // There is no null check here, so an absent key and a JSON null both leave
                // multiStateLocations null.
                2 -> multiStateLocations = multiStateLocationsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // cities is checked before state, so when both are missing only cities is reported.
        return LocationByZipCodeResponse(
            cities = cities ?: throw Util.missingProperty("cities", "cities", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            multiStateLocations = multiStateLocations
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationByZipCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        citiesAdapter.toJson(writer, value_.cities)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        // A null list is written as an explicit null only if the writer serializes nulls.
        // Otherwise the name is dropped too.
        writer.name("multiStateLocations")
        multiStateLocationsAdapter.toJson(writer, value_.multiStateLocations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationByZipCodeResponse)"
}

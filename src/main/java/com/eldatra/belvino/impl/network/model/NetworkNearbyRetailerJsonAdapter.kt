/*
 * Reads and writes NetworkNearbyRetailer as a flat JSON object with seven known keys, delegating
 * nested values to Moshi adapters built once in the constructor. fromJson collects each key into a
 * nullable local and checks the required ones when the object closes; toJson writes all seven keys
 * in a fixed order. retailerId, retailerName, retailerDisplayName and offers are required and
 * reject null, while retailerLogo, nearestLocation and nearbyLocationsCount may be null or absent.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class NetworkNearbyRetailerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkNearbyRetailer>() {
    /**
     * The position of each name is the index selectName returns, so "offers" yields 4. Reordering
     * this list without renumbering the when branches in fromJson would store values in the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "retailerId",
        "retailerName",
        "retailerDisplayName",
        "retailerLogo",
        "offers",
        "nearestLocation",
        "nearbyLocationsCount"
    )

    /**
     * One String adapter serves retailerId, retailerName and retailerDisplayName alike, since all
     * three are plain strings.
     */
    private val retailerIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "retailerId"
    )

    private val retailerLogoAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "retailerLogo"
    )

    /**
     * Built from a parameterized List type, so each element goes through the adapter for
     * RetailerOfferId.
     */
    private val offersAdapter: JsonAdapter<List<RetailerOfferId>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RetailerOfferId::class.java
        ),
        emptySet(),
        "offers"
    )

    private val nearestLocationAdapter: JsonAdapter<NetworkNearestLocation> = moshi.adapter(
        NetworkNearestLocation::class.java,
        emptySet(),
        "nearestLocation"
    )

    /**
     * Uses the boxed Integer type so the count can stay null.
     */
    private val nearbyLocationsCountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "nearbyLocationsCount"
    )

    override fun fromJson(reader: JsonReader): NetworkNearbyRetailer {
        var _reader = reader
        _reader.beginObject()
        var retailerId: String? = null
        var retailerName: String? = null
        var retailerDisplayName: String? = null
        var retailerLogo: String? = null
        var offers: List<RetailerOfferId>? = null
        var nearestLocation: NetworkNearestLocation? = null
        var nearbyLocationsCount: Int? = null
        // Keys may come in any order; each match fills its local, and a repeated key overwrites
        // the earlier value.
        while (_reader.hasNext()) {
            when (_reader.selectName(
                    options
                )
            ) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }

                // An explicit JSON null for a required string throws here, as soon as it is read,
                // rather than when the object ends.
                0 -> retailerId = retailerIdAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailerId",
                        "retailerId",
                        _reader
                    )

                1 -> retailerName = retailerIdAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailerName",
                        "retailerName",
                        _reader
                    )

                2 -> retailerDisplayName = retailerIdAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "retailerDisplayName",
                        "retailerDisplayName",
                        _reader
                    )

                // There is no null check here, so a null or missing logo is passed through as
                // null.
                3 -> retailerLogo = retailerLogoAdapter.fromJson(_reader)
                4 -> offers = offersAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull(
                        "offers",
                        "offers",
                        _reader
                    )

                5 -> nearestLocation = nearestLocationAdapter.fromJson(_reader)
                6 -> nearbyLocationsCount = nearbyLocationsCountAdapter.fromJson(_reader)
            }
        }
        // Required fields are checked only after the object closes. For example,
        // {"retailerId":"a","retailerName":"b","retailerDisplayName":"c"} fails on offers, while
        // adding "offers":[] succeeds with logo, nearestLocation and count left null.
        _reader.endObject()
        return NetworkNearbyRetailer(
            retailerId = retailerId ?: throw Util.missingProperty(
                "retailerId", "retailerId", _reader
            ),
            retailerName = retailerName ?: throw Util.missingProperty(
                "retailerName", "retailerName", _reader
            ),
            retailerDisplayName = retailerDisplayName ?: throw Util.missingProperty(
                "retailerDisplayName", "retailerDisplayName", _reader
            ),
            retailerLogo = retailerLogo,
            offers = offers ?: throw Util.missingProperty(
                "offers", "offers", _reader
            ),
            nearestLocation = nearestLocation,
            nearbyLocationsCount = nearbyLocationsCount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkNearbyRetailer?
    ) {
        // A null value fails fast with a hint to wrap the adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("retailerId")
        retailerIdAdapter.toJson(writer, value_.retailerId)
        writer.name("retailerName")
        retailerIdAdapter.toJson(writer, value_.retailerName)
        writer.name("retailerDisplayName")
        retailerIdAdapter.toJson(writer, value_.retailerDisplayName)
        // Nullable fields are still named here; whether a null value is emitted is left to the
        // writer's own settings.
        writer.name("retailerLogo")
        retailerLogoAdapter.toJson(writer, value_.retailerLogo)
        writer.name("offers")
        offersAdapter.toJson(writer, value_.offers)
        writer.name("nearestLocation")
        nearestLocationAdapter.toJson(writer, value_.nearestLocation)
        writer.name("nearbyLocationsCount")
        nearbyLocationsCountAdapter.toJson(writer, value_.nearbyLocationsCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkNearbyRetailer)"
    }
}

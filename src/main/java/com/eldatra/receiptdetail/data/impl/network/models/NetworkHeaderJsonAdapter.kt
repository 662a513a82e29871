/*
 * Converts a receipt header between JSON and NetworkHeader using one child adapter per property,
 * each created once from the supplied Moshi when the adapter is built. fromJson collects values
 * into local nullable variables as keys arrive in any order, then checks that every required value
 * was seen only after the object is closed. toJson writes the same seven keys in a fixed order.
 * The options list, the when branches and the property names passed to Util must stay in step,
 * because selectName returns a position in that list.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * Reads and writes NetworkHeader; a JSON key maps to a differently named property where the names
 * differ, e.g. "headerStyle" to style.
 */
class NetworkHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkHeader>() {
    /**
     * The position of each name here is the branch number in fromJson, so "headerStyle" is 0 and
     * "totalAwards" is 6; reordering this list without renumbering the branches would read values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "headerStyle",
        "totalPoints",
        "storeName",
        "storeImageUrl",
        "checkoutDate",
        "totalPrice",
        "totalAwards"
    )

    /**
     * The third argument is the property name Moshi uses in its error messages, so it names the
     * Kotlin property, not the JSON key.
     */
    private val styleAdapter: JsonAdapter<NetworkHeader.HeaderStyle> = moshi.adapter(
        NetworkHeader.HeaderStyle::class.java,
        emptySet(),
        "style"
    )

    private val pointsAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "points"
    )

    private val storeNameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "storeName"
    )

    /**
     * This is the only nullable child adapter, matching the only property the header allows to be
     * null.
     */
    private val storeImageUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "storeImageUrl"
    )

    private val checkoutDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "checkoutDate"
    )

    private val totalAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "total"
    )

    private val totalAwardsAdapter: JsonAdapter<NetworkHeaderTotalAwards> = moshi.adapter(
        NetworkHeaderTotalAwards::class.java,
        emptySet(),
        "totalAwards"
    )

    override fun fromJson(reader: JsonReader): NetworkHeader {
        reader.beginObject()
        var style: NetworkHeader.HeaderStyle? = null
        var points: Int? = null
        var storeName: String? = null
        var storeImageUrl: String? = null
        var checkoutDate: LocalDateTime? = null
        var total: Float? = null
        var totalAwards: NetworkHeaderTotalAwards? = null

        // A repeated key simply overwrites the earlier value, so the last one in the object wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // while an absent key is only reported later by missingProperty.
                    style = styleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("style", "headerStyle", reader)
                }
                1 -> {
                    points = pointsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("points", "totalPoints", reader)
                }
                2 -> {
                    storeName = storeNameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeName", "storeName", reader)
                }
                3 -> {
                    // There is no null check, so a JSON null and an absent key both leave
                    // storeImageUrl null.
                    storeImageUrl = storeImageUrlAdapter.fromJson(reader)
                }
                4 -> {
                    checkoutDate = checkoutDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("checkoutDate", "checkoutDate", reader)
                }
                5 -> {
                    total = totalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "totalPrice", reader)
                }
                6 -> {
                    totalAwards = totalAwardsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalAwards", "totalAwards", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its whole value, even a nested object, must both be skipped to reach
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()

        // Required values are checked only here, after the whole object has been read; for
        // example, an object without "totalPrice" fails with missingProperty naming both "total"
        // and "totalPrice".
        return NetworkHeader(
            style ?: throw Util.missingProperty("style", "headerStyle", reader),
            points ?: throw Util.missingProperty("points", "totalPoints", reader),
            storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
            storeImageUrl,
            checkoutDate ?: throw Util.missingProperty("checkoutDate", "checkoutDate", reader),
            total ?: throw Util.missingProperty("total", "totalPrice", reader),
            totalAwards ?: throw Util.missingProperty("totalAwards", "totalAwards", reader)
        )
    }

    /**
     * storeImageUrl is always written, as JSON null when absent, so output always has all seven
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkHeader?) {
        // Writing a null header is refused here; callers that need null output must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headerStyle")
        styleAdapter.toJson(writer, value_.style)
        writer.name("totalPoints")
        pointsAdapter.toJson(writer, value_.totalPoints)
        writer.name("storeName")
        storeNameAdapter.toJson(writer, value_.storeName)
        writer.name("storeImageUrl")
        storeImageUrlAdapter.toJson(writer, value_.storeImageUrl)
        writer.name("checkoutDate")
        checkoutDateAdapter.toJson(writer, value_.checkoutDate)
        writer.name("totalPrice")
        totalAdapter.toJson(writer, value_.totalPrice)
        writer.name("totalAwards")
        totalAwardsAdapter.toJson(writer, value_.totalAwards)
        writer.endObject()
    }

    /**
     * The capacity of 35 is exactly the output length: 21 characters for "GeneratedJsonAdapter(",
     * 13 for "NetworkHeader" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("NetworkHeader")
        append(')')
    }
}

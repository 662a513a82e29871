/*
 * Converts JSON objects to and from NetworkReceiptItemContent.PointPerDollar with Moshi. Adapters
 * for each value type are fetched from the Moshi instance once, at construction, and reused for
 * every call. fromJson matches each key by its index in a fixed name list and hands the value to
 * the matching adapter. It builds the object only after the closing brace, because id, description
 * and pointsCard must be present and non-null, while the other three strings may be absent or
 * null. toJson writes all six names in a fixed order.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class NetworkReceiptItemContent_PointPerDollarJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkReceiptItemContent.PointPerDollar>() {
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(NetworkReceiptItemContent.PointPerDollar)")
    }

    /**
     * Each name's position here is its case number in fromJson's when, so reordering this list
     * without renumbering the cases would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
        "subDescription", "imageUrl", "pointsCard", "deeplink")

    /**
     * Shared by id and description, which are both required non-null strings.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by subDescription, imageUrl and deeplink, which may all be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "subDescription")

    private val pointsCardAdapter: JsonAdapter<NetworkPointCard> =
        moshi.adapter(NetworkPointCard::class.java, emptySet(), "pointsCard")

    public override fun fromJson(reader: JsonReader): NetworkReceiptItemContent.PointPerDollar {
        reader.beginObject()
        var id: String? = null
        var description: String? = null
        var subDescription: String? = null
        var imageUrl: String? = null
        var pointsCard: NetworkPointCard? = null
        var deeplink: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so unknown keys are dropped
            // without failing the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here with unexpectedNull, for
                // example {"id":null}, while a key that is absent fails after the loop with
                // missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> description = idAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                // An optional string that is null or never appears keeps its initial null.
                2 -> subDescription = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> pointsCard = pointsCardAdapter.fromJson(reader) ?: throw unexpectedNull("pointsCard",
                        "pointsCard", reader)
                5 -> deeplink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields can only be checked once the whole object has been consumed, since keys
        // may arrive in any order.
        return NetworkReceiptItemContent.PointPerDollar(
            id = id ?: throw missingProperty("id", "id", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            subDescription = subDescription,
            imageUrl = imageUrl,
            pointsCard = pointsCard ?: throw missingProperty("pointsCard", "pointsCard", reader),
            deeplink = deeplink
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NetworkReceiptItemContent.PointPerDollar?) {
        // Null is rejected rather than written, so callers that must emit null need the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("description")
        idAdapter.toJson(writer, value_.description)
        writer.name("subDescription")
        nullableStringAdapter.toJson(writer, value_.subDescription)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("pointsCard")
        pointsCardAdapter.toJson(writer, value_.pointsCard)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
    }
}

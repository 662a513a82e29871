/*
 * Converts NetworkSpecialtyCard.OldReceipt to and from a five-key JSON object through Moshi.
 * fromJson reads the object once and matches each key to a position in options. It hands the value
 * to one of three field adapters that are built once in the constructor, and it skips unknown
 * keys. After the object is closed, the four required fields are checked before the receipt is
 * built. toJson writes the same five keys back in a fixed order through the same adapters, so both
 * directions share one set of conversions.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import offers.ui.IconStyle

internal class NetworkSpecialtyCard_OldReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSpecialtyCard.OldReceipt>() {

    /**
     * Each name's position here is the index selectName returns, so branches 0 to 4 in fromJson
     * depend on this exact order; reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "description", "subDescription", "pointIconStyle", "backgroundColor")

    private val iconUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    /**
     * This non-null String adapter also serves subDescription and backgroundColor, since all three
     * are required plain strings; its null result for a JSON null is what triggers unexpectedNull.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    private val pointIconStyleAdapter: JsonAdapter<IconStyle> = moshi.adapter(IconStyle::class.java, emptySet(), "pointIconStyle")

    /**
     * 53 is the exact built length: 21 characters for the prefix, 31 for the type name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("NetworkSpecialtyCard.OldReceipt")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkSpecialtyCard.OldReceipt {
        // Every field starts as null so that, after the loop, null means the key never appeared; a
        // repeated key simply overwrites the earlier value.
        var iconUrl: String? = null
        var description: String? = null
        var subDescription: String? = null
        var pointIconStyle: IconStyle? = null
        var backgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // iconUrl alone is optional: an explicit JSON null and a missing key both leave it
                // null without error.
                0 -> iconUrl = iconUrlAdapter.fromJson(reader)

                // A key that is present but holds null fails here with unexpectedNull, which is a
                // different error from the missingProperty raised after the loop for an absent
                // key.
                1 -> description = descriptionAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)

                2 -> subDescription = descriptionAdapter.fromJson(reader) ?: throw unexpectedNull("subDescription", "subDescription", reader)

                3 -> pointIconStyle = pointIconStyleAdapter.fromJson(reader) ?: throw unexpectedNull("pointIconStyle", "pointIconStyle", reader)

                4 -> backgroundColor = descriptionAdapter.fromJson(reader) ?: throw unexpectedNull("backgroundColor", "backgroundColor", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that are still null reach missingProperty here, so an object lacking,
        // for example, backgroundColor fails only after the whole object has been read.
        return NetworkSpecialtyCard.OldReceipt(
            iconUrl = iconUrl,
            description = description ?: throw missingProperty("description", "description", reader),
            subDescription = subDescription ?: throw missingProperty("subDescription", "subDescription", reader),
            pointIconStyle = pointIconStyle ?: throw missingProperty("pointIconStyle", "pointIconStyle", reader),
            backgroundColor = backgroundColor ?: throw missingProperty("backgroundColor", "backgroundColor", reader)
        )
    }

    /**
     * Keys are written in the same order as options; a null iconUrl still goes through
     * iconUrlAdapter, and the writer's serializeNulls setting decides whether its name and null
     * are emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkSpecialtyCard.OldReceipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("subDescription")
        descriptionAdapter.toJson(writer, value_.subDescription)
        writer.name("pointIconStyle")
        pointIconStyleAdapter.toJson(writer, value_.pointIconStyle)
        writer.name("backgroundColor")
        descriptionAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}

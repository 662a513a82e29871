/*
 * Converts a point card between JSON and NetworkPointCard, reading the JSON keys "backgroundTint"
 * and "pointIconStyle" into the backgroundColor and iconStyle properties. fromJson takes members
 * in any order, holding each in a nullable local until the object ends, then builds the card.
 * toJson writes all four members in a fixed order. Each value goes through a delegate adapter
 * obtained from the Moshi instance passed to the constructor.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import offers.ui.IconStyle

class NetworkPointCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkPointCard>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the 0–3
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
            "backgroundTint", "pointIconStyle",
            "textColor", "points")
    /**
     * backgroundColor may be null in JSON. The non-null string fields enforce their rule at the
     * call site with a thrown error, not through a separate adapter type.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")
    private val iconStyleAdapter: JsonAdapter<IconStyle> = moshi.adapter(IconStyle::class.java, emptySet(), "iconStyle")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "textColor")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    override fun fromJson(reader: JsonReader): NetworkPointCard {
        var backgroundColor: String? = null
        var iconStyle: IconStyle? = null
        var textColor: String? = null
        var points: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped, so extra fields are
            // ignored. A key given twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null fails here with unexpectedNull, naming both the property
                // and the JSON key. A key that never appears is caught later by missingProperty.
                1 -> iconStyle = iconStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconStyle", "pointIconStyle", reader)
                2 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "textColor", reader)
                3 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, {"textColor":"x","points":3} has no pointIconStyle, so iconStyle is still
        // null here and missingProperty is thrown.
        return NetworkPointCard(
            backgroundColor = backgroundColor,
            iconStyle = iconStyle ?: throw Util.missingProperty("iconStyle", "pointIconStyle", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkPointCard?) {
        // Null cards are rejected rather than written as JSON null; callers wanting that must wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundTint")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("pointIconStyle")
        iconStyleAdapter.toJson(writer, value.iconStyle)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.endObject()
    }

    /**
     * The result reads "GeneratedJsonAdapter(NetworkPointCard)".
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("NetworkPointCard").append(')') }
}

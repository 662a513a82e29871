/*
 * Converts NetworkOfferChip to and from a JSON object with text, textColor, chipColor and icon
 * fields. The three required strings share one non-null String adapter, and icon uses a nullable
 * one; both come from Moshi at construction. Parsing gathers the fields into locals in any order
 * and builds the chip once the object is closed.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferChipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkOfferChip>() {

    /**
     * The index each name gets here is its branch number in fromJson's when, so the two orders
     * must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "textColor", "chipColor", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): NetworkOfferChip {
        reader.beginObject()

        var text: String? = null
        var textColor: String? = null
        var chipColor: String? = null
        var icon: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "textColor", reader)
                2 -> chipColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chipColor", "chipColor", reader)
                // icon accepts JSON null and stays null when absent, so a chip without an icon
                // still parses.
                3 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in the order text, textColor, chipColor, so when several are
        // missing only the first is reported; for example, {"text":"A"} fails on textColor.
        return NetworkOfferChip(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
            chipColor = chipColor ?: throw Util.missingProperty("chipColor", "chipColor", reader),
            icon = icon,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NetworkOfferChip?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("chipColor")
        stringAdapter.toJson(writer, value.chipColor)
        // A null icon still goes through the nullable adapter; whether the "icon" name then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(NetworkOfferChip)") }
}

/*
 * Reads and writes a ClubsAllBrandsHeaderInfoData as a JSON object with the string fields "text"
 * and "color", both required. fromJson collects values while walking the object, skips names it
 * does not know, and builds the object only after endObject. A missing field is therefore found
 * only once the whole object has been read. toJson writes text, then color.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsAllBrandsHeaderInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsAllBrandsHeaderInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")
    /**
     * One String adapter serves both fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ClubsAllBrandsHeaderInfoData {
        reader.beginObject()
        var text: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                // A JSON null throws here; a repeated name keeps its last value.
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
            }
        }
        reader.endObject()
        // text is checked before color, so an object missing both reports text.
        return ClubsAllBrandsHeaderInfoData(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: ClubsAllBrandsHeaderInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    /**
     * 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ClubsAllBrandsHeaderInfoData").append(')')
    }
}

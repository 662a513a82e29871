/*
 * Reads and writes ReceiptItemAdditionalLines as a JSON object, using one String adapter for both
 * type and text and an Int adapter for lineNumber. fromJson stores each value by its position in
 * the options table, skips unknown names and constructs the object once the JSON object ends;
 * toJson writes the three keys in a fixed order.
 */
package com.eldatra.data.scan.impl.network.models.submission

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReceiptItemAdditionalLinesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptItemAdditionalLines>() {
    /**
     * Index 0 is type, 1 text and 2 lineNumber, matching the branches in fromJson; reordering one
     * without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "lineNumber")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "type"
    )

    /**
     * The boxed Int type lets a JSON null lineNumber decode to null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "lineNumber"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReceiptItemAdditionalLines {
        var typeValue: String? = null
        var textValue: String? = null
        var lineNumberValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"lineNumber":3,"type":"x"} selects 2 then 0, giving lineNumber 3, type x
            // and text null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> typeValue = this.stringAdapter.fromJson(reader)
                1 -> textValue = this.stringAdapter.fromJson(reader)
                2 -> lineNumberValue = this.integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReceiptItemAdditionalLines(type = typeValue, text = textValue, lineNumber = lineNumberValue)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReceiptItemAdditionalLines?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values still get their name; the writer's serializeNulls setting decides whether
        // the key remains.
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("lineNumber")
        this.integerAdapter.toJson(writer, value_.lineNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(ReceiptItemAdditionalLines)") }
}

/*
 * Reads and writes ReceiptChange as a flat JSON object of five string-valued keys, using one
 * string adapter for all of them. fromJson walks the keys in whatever order they arrive, collects
 * the values into locals and builds the change once the object ends. toJson writes the five keys
 * back in declaration order.
 */
package com.eldatra.data.receipt.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReceiptChangeJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReceiptChange>() {
    /**
     * Positions 0 to 4 here are the numbers matched in fromJson, so adding a key means adding a
     * name here and a branch with the same index.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                    "fieldName",
                    "beforeValue",
                    "afterValue",
                    "partnerItemId",
                    "note"
            )

    /**
     * Shared by all five fields, since each holds a String.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fieldName")

    override fun fromJson(reader: JsonReader): ReceiptChange {
        reader.beginObject()
        var fieldName: String? = null
        var beforeValue: String? = null
        var afterValue: String? = null
        var partnerItemId: String? = null
        var note: String? = null

        // Absent keys stay null and a key given twice keeps its last value. An unmatched name is
        // skipped first because selectName leaves it unread, and skipValue then passes over its
        // value however deeply it nests.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fieldName = stringAdapter.fromJson(reader)
                1 -> beforeValue = stringAdapter.fromJson(reader)
                2 -> afterValue = stringAdapter.fromJson(reader)
                3 -> partnerItemId = stringAdapter.fromJson(reader)
                4 -> note = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReceiptChange(
                fieldName = fieldName,
                beforeValue = beforeValue,
                afterValue = afterValue,
                partnerItemId = partnerItemId,
                note = note
        )
    }

    /**
     * A null change is rejected here; wrapping this adapter with nullSafe() makes null come out as
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptChange?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("fieldName")
        stringAdapter.toJson(writer, value_.fieldName)

        writer.name("beforeValue")
        stringAdapter.toJson(writer, value_.beforeValue)

        writer.name("afterValue")
        stringAdapter.toJson(writer, value_.afterValue)

        writer.name("partnerItemId")
        stringAdapter.toJson(writer, value_.partnerItemId)

        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 characters for "GeneratedJsonAdapter(", 13 for "ReceiptChange"
     * and 1 for ")".
     */
    override fun toString(): String =
            buildString(35) {
                        append("GeneratedJsonAdapter(")
                        append("ReceiptChange")
                        append(')')
                    }
                    .toString()
}

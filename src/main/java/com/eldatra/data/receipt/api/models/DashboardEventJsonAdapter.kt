/*
 * Converts DashboardEvent to and from a JSON object keyed "id", "action" and "receiptChanges",
 * using Moshi adapters fetched once in the constructor. fromJson gathers values into locals as
 * keys arrive, in any order, and builds the event after the object closes. toJson writes the three
 * keys in a fixed order.
 */
package com.eldatra.data.receipt.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dashboard.DashboardAction

public class DashboardEventJsonAdapter(moshi: Moshi) :
        JsonAdapter<DashboardEvent>() {
    /**
     * selectName returns a name's position in this list, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "action", "receiptChanges")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val actionAdapter: JsonAdapter<DashboardAction?> =
            moshi.adapter(DashboardAction::class.java, emptySet(), "action")

    /**
     * The parameterized type makes Moshi read a JSON array into a set, so equal ReceiptChange
     * entries, compared as data classes, are stored once.
     */
    private val receiptChangesAdapter:
            JsonAdapter<Set<ReceiptChange>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            Set::class.java,
                            ReceiptChange::class.java
                    ),
                    emptySet(),
                    "receiptChanges"
            )

    override fun fromJson(reader: JsonReader): DashboardEvent {
        reader.beginObject()
        var id: String? = null
        var action: DashboardAction? = null
        var receiptChanges: Set<ReceiptChange>? = null

        while (reader.hasNext()) {
            // A missing key leaves its field null and a repeated key overwrites the earlier one,
            // so the last wins. On -1 the name must be skipped before its value, because
            // selectName leaves an unmatched name unread.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> action = actionAdapter.fromJson(reader)
                2 -> receiptChanges = receiptChangesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DashboardEvent(id, action, receiptChanges)
    }

    /**
     * Every key is named even when its value is null; whether that null is written or dropped
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DashboardEvent?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("action")
        actionAdapter.toJson(writer, value_.action)

        writer.name("receiptChanges")
        receiptChangesAdapter.toJson(writer, value_.receiptChanges)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for
     * "DashboardEvent" and 1 for ")".
     */
    override fun toString(): String =
            buildString(36) {
                        append("GeneratedJsonAdapter(")
                        append("DashboardEvent")
                        append(')')
                    }
                    .toString()
}

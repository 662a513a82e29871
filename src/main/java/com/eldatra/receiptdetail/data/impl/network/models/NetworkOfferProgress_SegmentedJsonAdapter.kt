/*
 * Converts a Segmented offer progress between JSON and Kotlin with Moshi. fromJson reads keys in
 * any order into three local nullables through the adapters built once in init. It constructs the
 * value only after endObject, once all three are known to be non-null, and toJson writes the same
 * keys back through the same adapters.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkOfferProgress_SegmentedJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOfferProgress.Segmented>() {
    /**
     * The index order (value 0, valueRequired 1, progressBarText 2) is what the when branches in
     * fromJson test, so reordering these names means renumbering those branches.
     */
    val options: JsonReader.Options

    /**
     * Shared by value and valueRequired; Moshi uses the "value" label passed here only in error
     * messages.
     */
    val intAdapter: JsonAdapter<Int?>

    val stringAdapter: JsonAdapter<String?>

    init {
        val options = JsonReader.Options.of(
            "value",
            "valueRequired",
            "progressBarText",
        )
        this.options = options
        val intAdapter = moshi.adapter<Int?>(
            Int::class.java, emptySet(),
            "value",
        )
        this.intAdapter = intAdapter
        val stringAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(),
            "progressBarText",
        )
        this.stringAdapter = stringAdapter
    }

    override fun fromJson(reader: JsonReader): NetworkOfferProgress.Segmented {
        reader.beginObject()

        var value: Int? = null
        var valueRequired: Int? = null
        var progressBarText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown key unread, so skipName comes first and
                    // skipValue then drops its value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value; a null result fails at once and
                    // is reported as property "value__" with JSON name "value".
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull(
                            "value__", "value",
                            reader,
                        )
                    }
                }

                1 -> {
                    valueRequired = intAdapter.fromJson(reader)
                    if (valueRequired == null) {
                        throw Util.unexpectedNull(
                            "valueRequired", "valueRequired",
                            reader,
                        )
                    }
                }

                2 -> {
                    progressBarText = stringAdapter.fromJson(reader)
                    if (progressBarText == null) {
                        throw Util.unexpectedNull(
                            "progressBarText", "progressBarText",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // An absent key is detected only here, after the whole object is read:
        // {"value":3,"valueRequired":5} passes the first two checks and fails on progressBarText.
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (valueRequired == null) {
            throw Util.missingProperty("valueRequired", "valueRequired", reader)
        }
        if (progressBarText == null) {
            throw Util.missingProperty("progressBarText", "progressBarText", reader)
        }
        return NetworkOfferProgress.Segmented(
            value = value,
            valueRequired = valueRequired,
            progressBarText = progressBarText,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkOfferProgress.Segmented?,
    ) {
        // Null is refused rather than written; a nullSafe() wrapper writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("valueRequired")
        intAdapter.toJson(writer, value_.valueRequired)
        writer.name("progressBarText")
        stringAdapter.toJson(writer, value_.progressBarText)
        writer.endObject()
    }

    /**
     * 52 is the exact length of the result: 21 + 30 + 1 characters.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(")
                .append("NetworkOfferProgress.Segmented")
                .append(')')
        }
}

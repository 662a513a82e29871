/*
 * Reads and writes UpdateRedemptionSectionRequest as a JSON object with one key, "mobileChange".
 * fromJson skips any other key and builds the request once the object closes; toJson writes the
 * single field back.
 */
package com.lanlevan.lanlevan.models.rewards

import redemption.MobileChange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateRedemptionSectionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateRedemptionSectionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobileChange")

    private val mobileChangeAdapter: JsonAdapter<MobileChange> = moshi.adapter(MobileChange::class.java,
        emptySet(), "mobileChange")

    /**
     * A JSON null value throws unexpectedNull at once, while a missing key throws missingProperty
     * only after endObject. If the key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): UpdateRedemptionSectionRequest {
        reader.beginObject()
        var mobileChange: MobileChange? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "mobileChange", its index in options, and -1 for any other
            // key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mobileChange = mobileChangeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobileChange", "mobileChange", reader)
                }
            }
        }
        reader.endObject()
        return UpdateRedemptionSectionRequest(
            mobileChange = mobileChange ?: throw Util.missingProperty("mobileChange", "mobileChange", reader)
        )
    }

    /**
     * A null request throws rather than writing JSON null; wrap the adapter with nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: UpdateRedemptionSectionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobileChange")
        mobileChangeAdapter.toJson(writer, value.mobileChange)
        writer.endObject()
    }

    /**
     * Capacity 52 is 21 characters for "GeneratedJsonAdapter(", 30 for the class name and 1 for
     * ')'.
     */
    override fun toString(): String {
        return StringBuilder(52).apply { append("GeneratedJsonAdapter(").append("UpdateRedemptionSectionRequest").append(')') }.toString()
    }
}

/*
 * Converts MilestoneProgressData to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against a fixed name list, and stores values in nullable locals that record
 * whether a key was seen; the object is built only after endObject, once the three required fields
 * are checked. toJson writes all four keys in the same fixed order.
 */
package com.lanlevan.lanlevan.clubs.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MilestoneProgressDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MilestoneProgressData>() {

    /**
     * The position of each name here is the index selectName returns, so reordering it must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("milestoneLabel", "progressLabel",
        "completionPercentage", "receiptProgressLabel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "milestoneLabel")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(),
        "completionPercentage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "receiptProgressLabel")

    override fun toString(): String = "GeneratedJsonAdapter(MilestoneProgressData)"

    override fun fromJson(reader: JsonReader): MilestoneProgressData {
        // Null here means the key has not been read yet; a repeated key simply overwrites the
        // earlier value.
        var milestoneLabel1: String? = null
        var progressLabel1: String? = null
        var completionPercentage1: Float? = null
        var receiptProgressLabel1: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, whereas a missing key
                    // fails later with missingProperty.
                    milestoneLabel1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milestoneLabel",
                        "milestoneLabel", reader)
                }
                1 -> {
                    progressLabel1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressLabel",
                        "progressLabel", reader)
                }
                2 -> {
                    completionPercentage1 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionPercentage",
                        "completionPercentage", reader)
                }
                // receiptProgressLabel may be null or absent; both leave the property null.
                3 -> receiptProgressLabel1 = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MilestoneProgressData(
            milestoneLabel = milestoneLabel1 ?: throw Util.missingProperty("milestoneLabel", "milestoneLabel", reader),
            progressLabel = progressLabel1 ?: throw Util.missingProperty("progressLabel", "progressLabel", reader),
            completionPercentage = completionPercentage1 ?: throw Util.missingProperty("completionPercentage",
                "completionPercentage", reader),
            receiptProgressLabel = receiptProgressLabel1
        )
    }

    override fun toJson(writer: JsonWriter, value: MilestoneProgressData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("milestoneLabel")
        stringAdapter.toJson(writer, value.milestoneLabel)
        writer.name("progressLabel")
        stringAdapter.toJson(writer, value.progressLabel)
        writer.name("completionPercentage")
        floatAdapter.toJson(writer, value.completionPercentage)
        // The key is written even when the label is null.
        writer.name("receiptProgressLabel")
        nullableStringAdapter.toJson(writer, value.receiptProgressLabel)
        writer.endObject()
    }
}

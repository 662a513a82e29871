/*
 * Reads and writes MilestoneProgressData as a JSON object using Moshi streaming. fromJson gathers
 * known keys into nullable locals and skips unknown ones. Once the object is closed it requires
 * the three non-null properties. toJson writes all four keys back. Both label properties share one
 * String adapter, while receiptProgressLabel has its own and may be null.
 */
package com.lanlevan.lanlevan.clubs.models.ctas

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MilestoneProgressDataJsonAdapter(moshi: Moshi) : JsonAdapter<MilestoneProgressData>() {
    /**
     * Positions here must match the when branches in fromJson; for example, completionPercentage
     * is index 2 and handled by branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("milestoneLabel", "progressLabel", "completionPercentage", "receiptProgressLabel")

    /**
     * Serves both milestoneLabel and progressLabel, in reading and in writing.
     */
    private val milestoneLabelAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "milestoneLabel")

    /**
     * Primitive float adapter; an absent completionPercentage key is caught after the loop by
     * missingProperty.
     */
    private val completionPercentageAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "completionPercentage")

    /**
     * Its result is stored unchecked, so JSON null and an absent key both yield a null
     * receiptProgressLabel.
     */
    private val receiptProgressLabelAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "receiptProgressLabel")

    override fun fromJson(reader: JsonReader): MilestoneProgressData {
        var milestoneLabel: String? = null
        var progressLabel: String? = null
        var completionPercentage: Float? = null
        var receiptProgressLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required label fails immediately, naming the field, rather
                // than at the final missing-key check.
                0 -> milestoneLabel = milestoneLabelAdapter.fromJson(reader) ?: throw unexpectedNull("milestoneLabel",
                        "milestoneLabel", reader)
                1 -> progressLabel = milestoneLabelAdapter.fromJson(reader) ?: throw unexpectedNull("progressLabel",
                        "progressLabel", reader)
                2 -> completionPercentage = completionPercentageAdapter.fromJson(reader) ?: throw unexpectedNull("completionPercentage",
                        "completionPercentage", reader)
                3 -> receiptProgressLabel = receiptProgressLabelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that never appeared fails here. When a key is repeated, the last value
        // read is kept.
        return MilestoneProgressData(
                milestoneLabel = milestoneLabel ?: throw missingProperty("milestoneLabel",
                        "milestoneLabel", reader),
                progressLabel = progressLabel ?: throw missingProperty("progressLabel",
                        "progressLabel", reader),
                completionPercentage = completionPercentage ?: throw missingProperty("completionPercentage",
                        "completionPercentage", reader),
                receiptProgressLabel = receiptProgressLabel
        )
    }

    /**
     * Throws for a null value, so writing instances that may be null needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: MilestoneProgressData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are written in options order, receiptProgressLabel even when it is null.
        writer.beginObject()
        writer.name("milestoneLabel")
        milestoneLabelAdapter.toJson(writer, value.milestoneLabel)
        writer.name("progressLabel")
        milestoneLabelAdapter.toJson(writer, value.progressLabel)
        writer.name("completionPercentage")
        completionPercentageAdapter.toJson(writer, value.completionPercentage)
        writer.name("receiptProgressLabel")
        receiptProgressLabelAdapter.toJson(writer, value.receiptProgressLabel)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for
        // "MilestoneProgressData" and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("MilestoneProgressData")
            append(')')
        }
    }
}

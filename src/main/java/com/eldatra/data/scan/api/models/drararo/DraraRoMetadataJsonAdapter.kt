/*
 * Moshi adapter that converts DraraRoMetadata to and from a JSON object. fromJson matches each key
 * against a fixed name table and decodes its value with one of four per-type delegate adapters.
 * After the object closes, it checks that every required field was seen before it builds the data
 * class. toJson writes all nine fields in table order with the same delegates. Required fields
 * fail on a JSON null and on absence, while duration may be null or absent.
 */
package com.eldatra.data.scan.api.models.drararo

import com.eldatra.core.models.FetchRect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DraraRoMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<DraraRoMetadata>() {

    /**
     * The order of these keys fixes the indexes that selectName returns and that fromJson's when
     * branches match, so adding or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "modelId",
        "confidence",
        "confidenceThreshold",
        "marginPercentage",
        "widthPercentage",
        "minWidth",
        "maxWidth",
        "duration",
        "upscaledDetectedRect",
    )

    /**
     * Delegates are looked up once per adapter instance and reused; the trailing string labels the
     * property in Moshi error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "modelId")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "confidence")
    /**
     * The boxed Float type lets a JSON null decode to null for duration instead of failing.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "duration")
    private val fetchRectAdapter: JsonAdapter<FetchRect> = moshi.adapter(FetchRect::class.java, emptySet(), "upscaledDetectedRect")

    override fun fromJson(reader: JsonReader): DraraRoMetadata {
        // Each field starts as null, so after the loop a null means the key never appeared.
        var modelId: String? = null
        var confidence: Float? = null
        var confidenceThreshold: Float? = null
        var marginPercentage: Float? = null
        var widthPercentage: Float? = null
        var minWidth: Float? = null
        var maxWidth: Float? = null
        var duration: Float? = null
        var upscaledDetectedRect: FetchRect? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required value that is present but null throws at once through unexpectedNull,
                // which names the property.
                0 -> modelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelId", "modelId", reader)
                1 -> confidence = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidence", "confidence", reader)
                2 -> confidenceThreshold = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confidenceThreshold", "confidenceThreshold", reader)
                3 -> marginPercentage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marginPercentage", "marginPercentage", reader)
                4 -> widthPercentage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widthPercentage", "widthPercentage", reader)
                5 -> minWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minWidth", "minWidth", reader)
                6 -> maxWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxWidth", "maxWidth", reader)
                // There is no null check here, so duration keeps whatever the delegate returns,
                // null included.
                7 -> duration = nullableFloatAdapter.fromJson(reader)
                8 -> upscaledDetectedRect = fetchRectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upscaledDetectedRect", "upscaledDetectedRect", reader)
            }
        }
        reader.endObject()

        // Missing required keys are reported only here, after the whole object is read; if a key
        // repeats, the last value wins because each branch overwrites its variable.
        return DraraRoMetadata(
            modelId = modelId ?: throw Util.missingProperty("modelId", "modelId", reader),
            confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader),
            confidenceThreshold = confidenceThreshold ?: throw Util.missingProperty("confidenceThreshold", "confidenceThreshold", reader),
            marginPercentage = marginPercentage ?: throw Util.missingProperty("marginPercentage", "marginPercentage", reader),
            widthPercentage = widthPercentage ?: throw Util.missingProperty("widthPercentage", "widthPercentage", reader),
            minWidth = minWidth ?: throw Util.missingProperty("minWidth", "minWidth", reader),
            maxWidth = maxWidth ?: throw Util.missingProperty("maxWidth", "maxWidth", reader),
            duration = duration,
            upscaledDetectedRect = upscaledDetectedRect ?: throw Util.missingProperty("upscaledDetectedRect", "upscaledDetectedRect", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DraraRoMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields go out in the same order as options. The name for duration is always written, and
        // whether a null value then appears is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("modelId")
        stringAdapter.toJson(writer, value_.modelId)
        writer.name("confidence")
        floatAdapter.toJson(writer, value_.confidence)
        writer.name("confidenceThreshold")
        floatAdapter.toJson(writer, value_.confidenceThreshold)
        writer.name("marginPercentage")
        floatAdapter.toJson(writer, value_.marginPercentage)
        writer.name("widthPercentage")
        floatAdapter.toJson(writer, value_.widthPercentage)
        writer.name("minWidth")
        floatAdapter.toJson(writer, value_.minWidth)
        writer.name("maxWidth")
        floatAdapter.toJson(writer, value_.maxWidth)
        writer.name("duration")
        nullableFloatAdapter.toJson(writer, value_.duration)
        writer.name("upscaledDetectedRect")
        fetchRectAdapter.toJson(writer, value_.upscaledDetectedRect)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DraraRoMetadata)"
}

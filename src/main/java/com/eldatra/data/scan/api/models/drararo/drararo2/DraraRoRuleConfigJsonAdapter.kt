/*
 * Converts DraraRoRuleConfig to and from a JSON object through Moshi. Three delegate adapters, for
 * Int, Float and Double, are looked up once from the Moshi instance given to the constructor and
 * are shared by every read and write. fromJson matches each key by its index in options and keeps
 * each value in a nullable local. It builds the config only after the object closes, and throws if
 * any of the ten keys was absent or null. toJson always writes all ten keys in one fixed order.
 */
package com.eldatra.data.scan.api.models.drararo.drararo2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Keep one instance per Moshi. The delegates are resolved in the field initializers, so
 * construction needs a Moshi that can supply adapters for Int, Float and Double.
 */
public class DraraRoRuleConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DraraRoRuleConfig>() {
    /**
     * A name's position in this list is the index selectName returns, and the when branches 0 to 9
     * in fromJson depend on it. Reordering or inserting a name without changing the branches sends
     * values into the wrong local, and names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("elementCountRuleThreshold",
            "edgeDistanceHorizontalThreshold", "edgeDistanceTopThreshold",
            "edgeDistanceBottomThreshold", "edgeDistanceMaxBoxesHorizontal",
            "edgeDistanceMaxBoxesVertical", "boundBoxAreaRuleThreshold",
            "textAngleAverageLowerBound", "textAngleAverageUpperBound",
            "confidenceScoreRuleThreshold")

    /**
     * One adapter serves all six Int properties, and the name passed here is only the first of
     * them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "elementCountRuleThreshold")

    /**
     * Shared by the three Float properties: the area threshold and both text-angle bounds.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "boundBoxAreaRuleThreshold")

    /**
     * Used only for confidenceScoreRuleThreshold, the single Double property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "confidenceScoreRuleThreshold")

    /**
     * The reader must be positioned at the start of a JSON object. Keys may come in any order, and
     * a key that appears twice overwrites the earlier value, so the last one wins.
     */
    public override fun fromJson(reader: JsonReader): DraraRoRuleConfig {
        // Null here means the key has not been seen yet. A present but null value never stays in
        // this state, because its branch throws at once.
        var elementCountRuleThreshold: Int? = null
        var edgeDistanceHorizontalThreshold: Int? = null
        var edgeDistanceTopThreshold: Int? = null
        var edgeDistanceBottomThreshold: Int? = null
        var edgeDistanceMaxBoxesHorizontal: Int? = null
        var edgeDistanceMaxBoxesVertical: Int? = null
        var boundBoxAreaRuleThreshold: Float? = null
        var textAngleAverageLowerBound: Float? = null
        var textAngleAverageUpperBound: Float? = null
        var confidenceScoreRuleThreshold: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For input such as {"elementCountRuleThreshold": null}, a null result from
                    // the delegate makes unexpectedNull throw with the property name and the
                    // reader's path.
                    elementCountRuleThreshold = intAdapter.fromJson(reader)
                    if (elementCountRuleThreshold == null) {
                        throw Util.unexpectedNull("elementCountRuleThreshold",
                            "elementCountRuleThreshold", reader)
                    }
                }
                1 -> {
                    edgeDistanceHorizontalThreshold = intAdapter.fromJson(reader)
                    if (edgeDistanceHorizontalThreshold == null) {
                        throw Util.unexpectedNull("edgeDistanceHorizontalThreshold",
                            "edgeDistanceHorizontalThreshold", reader)
                    }
                }
                2 -> {
                    edgeDistanceTopThreshold = intAdapter.fromJson(reader)
                    if (edgeDistanceTopThreshold == null) {
                        throw Util.unexpectedNull("edgeDistanceTopThreshold",
                            "edgeDistanceTopThreshold", reader)
                    }
                }
                3 -> {
                    edgeDistanceBottomThreshold = intAdapter.fromJson(reader)
                    if (edgeDistanceBottomThreshold == null) {
                        throw Util.unexpectedNull("edgeDistanceBottomThreshold",
                            "edgeDistanceBottomThreshold", reader)
                    }
                }
                4 -> {
                    edgeDistanceMaxBoxesHorizontal = intAdapter.fromJson(reader)
                    if (edgeDistanceMaxBoxesHorizontal == null) {
                        throw Util.unexpectedNull("edgeDistanceMaxBoxesHorizontal",
                            "edgeDistanceMaxBoxesHorizontal", reader)
                    }
                }
                5 -> {
                    edgeDistanceMaxBoxesVertical = intAdapter.fromJson(reader)
                    if (edgeDistanceMaxBoxesVertical == null) {
                        throw Util.unexpectedNull("edgeDistanceMaxBoxesVertical",
                            "edgeDistanceMaxBoxesVertical", reader)
                    }
                }
                6 -> {
                    // The Float fields follow the same read-then-check pattern, through
                    // floatAdapter.
                    boundBoxAreaRuleThreshold = floatAdapter.fromJson(reader)
                    if (boundBoxAreaRuleThreshold == null) {
                        throw Util.unexpectedNull("boundBoxAreaRuleThreshold",
                            "boundBoxAreaRuleThreshold", reader)
                    }
                }
                7 -> {
                    textAngleAverageLowerBound = floatAdapter.fromJson(reader)
                    if (textAngleAverageLowerBound == null) {
                        throw Util.unexpectedNull("textAngleAverageLowerBound",
                            "textAngleAverageLowerBound", reader)
                    }
                }
                8 -> {
                    textAngleAverageUpperBound = floatAdapter.fromJson(reader)
                    if (textAngleAverageUpperBound == null) {
                        throw Util.unexpectedNull("textAngleAverageUpperBound",
                            "textAngleAverageUpperBound", reader)
                    }
                }
                9 -> {
                    // This is the only branch that uses doubleAdapter, so this threshold is parsed
                    // at Double rather than Float precision.
                    confidenceScoreRuleThreshold = doubleAdapter.fromJson(reader)
                    if (confidenceScoreRuleThreshold == null) {
                        throw Util.unexpectedNull("confidenceScoreRuleThreshold",
                            "confidenceScoreRuleThreshold", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run first.
                    // skipValue then discards the whole value, nested objects or arrays included,
                    // which leaves the reader on the next key for hasNext.
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the config is built, a missing key is reported only
        // after the whole object has been read, and the reader is left just past the closing
        // brace.
        reader.endObject()
        // Arguments are checked in the listed order, so the first absent property is the one
        // reported. Given only {"elementCountRuleThreshold": 18}, the second argument finds
        // edgeDistanceHorizontalThreshold still null, and missingProperty throws for it.
        return DraraRoRuleConfig(
            elementCountRuleThreshold = elementCountRuleThreshold ?: throw
                    Util.missingProperty("elementCountRuleThreshold", "elementCountRuleThreshold",
                        reader),
            edgeDistanceHorizontalThreshold =
                    edgeDistanceHorizontalThreshold ?: throw
                    Util.missingProperty("edgeDistanceHorizontalThreshold",
                            "edgeDistanceHorizontalThreshold", reader),
            edgeDistanceTopThreshold = edgeDistanceTopThreshold ?: throw
                    Util.missingProperty("edgeDistanceTopThreshold", "edgeDistanceTopThreshold",
                            reader),
            edgeDistanceBottomThreshold = edgeDistanceBottomThreshold ?: throw
                    Util.missingProperty("edgeDistanceBottomThreshold",
                            "edgeDistanceBottomThreshold", reader),
            edgeDistanceMaxBoxesHorizontal =
                    edgeDistanceMaxBoxesHorizontal ?: throw
                    Util.missingProperty("edgeDistanceMaxBoxesHorizontal",
                            "edgeDistanceMaxBoxesHorizontal", reader),
            edgeDistanceMaxBoxesVertical = edgeDistanceMaxBoxesVertical ?: throw
                    Util.missingProperty("edgeDistanceMaxBoxesVertical",
                            "edgeDistanceMaxBoxesVertical", reader),
            boundBoxAreaRuleThreshold = boundBoxAreaRuleThreshold ?: throw
                    Util.missingProperty("boundBoxAreaRuleThreshold", "boundBoxAreaRuleThreshold",
                            reader),
            textAngleAverageLowerBound = textAngleAverageLowerBound ?: throw
                    Util.missingProperty("textAngleAverageLowerBound", "textAngleAverageLowerBound",
                            reader),
            textAngleAverageUpperBound = textAngleAverageUpperBound ?: throw
                    Util.missingProperty("textAngleAverageUpperBound", "textAngleAverageUpperBound",
                            reader),
            confidenceScoreRuleThreshold = confidenceScoreRuleThreshold ?: throw
                    Util.missingProperty("confidenceScoreRuleThreshold",
                            "confidenceScoreRuleThreshold", reader),
        )
    }

    /**
     * Writing a null config is refused outright, and as the message states, a caller that needs
     * nulls has to use the nullSafe wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: DraraRoRuleConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in declaration order, whatever order they had when read, so a
        // round trip keeps every value but may reorder the keys.
        writer.beginObject()
        writer.name("elementCountRuleThreshold")
        intAdapter.toJson(writer, value_.elementCountRuleThreshold)
        writer.name("edgeDistanceHorizontalThreshold")
        intAdapter.toJson(writer, value_.edgeDistanceHorizontalThreshold)
        writer.name("edgeDistanceTopThreshold")
        intAdapter.toJson(writer, value_.edgeDistanceTopThreshold)
        writer.name("edgeDistanceBottomThreshold")
        intAdapter.toJson(writer, value_.edgeDistanceBottomThreshold)
        writer.name("edgeDistanceMaxBoxesHorizontal")
        intAdapter.toJson(writer, value_.edgeDistanceMaxBoxesHorizontal)
        writer.name("edgeDistanceMaxBoxesVertical")
        intAdapter.toJson(writer, value_.edgeDistanceMaxBoxesVertical)
        writer.name("boundBoxAreaRuleThreshold")
        // The three Float properties go through floatAdapter, which matches how fromJson reads
        // them.
        floatAdapter.toJson(writer, value_.boundBoxAreaRuleThreshold)
        writer.name("textAngleAverageLowerBound")
        floatAdapter.toJson(writer, value_.textAngleAverageLowerBound)
        writer.name("textAngleAverageUpperBound")
        floatAdapter.toJson(writer, value_.textAngleAverageUpperBound)
        writer.name("confidenceScoreRuleThreshold")
        doubleAdapter.toJson(writer, value_.confidenceScoreRuleThreshold)
        // Closes the object opened above, and every name written in between is followed by exactly
        // one value.
        writer.endObject()
    }

    /**
     * The initial capacity of 40 fits the fixed text "GeneratedJsonAdapter(DraraRoRuleConfig)",
     * which is exactly 40 characters.
     */
    public override fun toString(): String = buildString(40) {
            // The text is fixed and depends neither on the Moshi instance nor on any config value.
            append("GeneratedJsonAdapter(").append("DraraRoRuleConfig").append(')') }
}

/*
 * Converts ContestEntry to and from JSON with Moshi. The constructor resolves one delegate adapter
 * per value type from the given Moshi. fromJson matches each key against options, hands the value
 * to the delegate for that index and builds the entry once the object ends. contestId is the only
 * required key: an explicit null or a missing key both throw, while every other field stays null
 * when absent. toJson writes all seven keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.contests

import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListNullableInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class ContestEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ContestEntry>() {
 *   public override fun fromJson(reader: JsonReader): ContestEntry
 *   public override fun toJson(writer: JsonWriter, value: ContestEntry?)
 *   public override fun toString(): String
 * }
 * ```
 */
public class ContestEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ContestEntry>() {
    /**
     * The index of each name here is the number handled in fromJson's when, so adding or
     * reordering names must change both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", 
        "userId", 
        "contestId", 
        "label", 
        "predictions", 
        "score", 
        "tieBreaker"
    )

    /**
     * Shared by id, userId and label, which are all nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val contestIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contestId"
    )

    // The qualifier annotations are read back from this field by its name.
    @field:MutableListNullableInt
    private val nullableMutableListOfNullableIntAtMutableListNullableIntAdapter:
        JsonAdapter<MutableList<Int?>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        Int::class.javaObjectType), Types.getFieldJsonQualifierAnnotations(ContestEntryJsonAdapter::class.java,
            "nullableMutableListOfNullableIntAtMutableListNullableIntAdapter"),
            "predictions")

    /**
     * Shared by score and tieBreaker. javaObjectType gives the boxed Integer, so a JSON null maps
     * to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "score")

    public override fun fromJson(reader: JsonReader): ContestEntry {
        var id: String? = null
        var userId: String? = null
        var contestId: String? = null
        var label: String? = null
        var predictions: MutableList<Int?>? = null
        var score: Int? = null
        var tieBreaker: Int? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> userId = this.stringAdapter.fromJson(reader)
                // An explicit null for contestId throws here, naming the key and the reader's
                // path.
                2 -> contestId = this.contestIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contestId", "contestId", reader)
                3 -> label = this.stringAdapter.fromJson(reader)
                4 ->
                        predictions =
                        this.nullableMutableListOfNullableIntAtMutableListNullableIntAdapter.fromJson(reader)
                5 -> score = this.nullableIntAdapter.fromJson(reader)
                6 -> tieBreaker = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A contestId key that never appeared leaves the local null, which throws missingProperty
        // instead of building the entry.
        return ContestEntry(
            id = id,
            userId = userId,
            contestId = contestId ?: throw Util.missingProperty("contestId", "contestId", reader),
            label = label,
            predictions = predictions,
            score = score,
            tieBreaker = tieBreaker
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContestEntry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("userId")
        this.stringAdapter.toJson(writer, value.userId)
        writer.name("contestId")
        this.contestIdAdapter.toJson(writer, value.contestId)
        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("predictions")
        // predictions is copied into a MutableList to match the delegate's declared type.
        this.nullableMutableListOfNullableIntAtMutableListNullableIntAdapter.toJson(writer,
            value.predictions?.toMutableList())
        writer.name("score")
        this.nullableIntAdapter.toJson(writer, value.score)
        writer.name("tieBreaker")
        this.nullableIntAdapter.toJson(writer, value.tieBreaker)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 characters of prefix, 12 for ContestEntry and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ContestEntry").append(')')
    }
}

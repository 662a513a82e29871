/*
 * Converts Contest to and from JSON with Moshi. Each field gets its own delegate, resolved from
 * the given Moshi at construction. fromJson walks the object's keys, routes each matched index to
 * its delegate, skips unknown keys and then builds the Contest. rounds is the only required key
 * and throws when null or missing, while the other five may be absent. toJson writes all six keys
 * in the order of options.
 */
package com.lanlevan.lanlevan.models.contests

import org.joda.time.DateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class ContestJsonAdapter(moshi: Moshi) : JsonAdapter<Contest>() {
 *   public override fun fromJson(reader: JsonReader): Contest
 *   public override fun toJson(writer: JsonWriter, value: Contest?)
 *   public override fun toString(): String
 * }
 * ```
 */
public class ContestJsonAdapter(moshi: Moshi) : JsonAdapter<Contest>() {
    /**
     * Names are matched by position, so this order must stay in line with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", 
        "lastEntryDate", 
        "initialSeeds", 
        "correctAnswers", 
        "leaderBoard", 
        "rounds"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Moshi has no built-in DateTime adapter, so the Moshi passed in must have one registered or
     * this lookup throws while the adapter is being constructed.
     */
    private val lastEntryDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        emptySet(), "lastEntryDate")

    /**
     * The parameterized type carries the element class so Moshi can pick the nested ContestSeed
     * adapter for each item.
     */
    private val initialSeedsAdapter: JsonAdapter<List<ContestSeed>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ContestSeed::class.java),
        emptySet(),
        "initialSeeds"
    )

    private val correctAnswersAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
        emptySet(),
        "correctAnswers"
    )

    private val leaderBoardAdapter: JsonAdapter<List<LeaderBoardEntry>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, LeaderBoardEntry::class.java),
        emptySet(),
        "leaderBoard"
    )

    private val roundsAdapter: JsonAdapter<List<ContestRound>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ContestRound::class.java),
        emptySet(),
        "rounds"
    )

    public override fun fromJson(reader: JsonReader): Contest {
        var id: String? = null
        var lastEntryDate: DateTime? = null
        var initialSeeds: List<ContestSeed>? = null
        var correctAnswers: List<Int>? = null
        var leaderBoard: List<LeaderBoardEntry>? = null
        var rounds: List<ContestRound>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> lastEntryDate = this.lastEntryDateAdapter.fromJson(reader)
                2 -> initialSeeds = this.initialSeedsAdapter.fromJson(reader)
                3 -> correctAnswers = this.correctAnswersAdapter.fromJson(reader)
                4 -> leaderBoard = this.leaderBoardAdapter.fromJson(reader)
                // A JSON null for rounds throws at once, because the Contest field is non-null.
                5 -> rounds = this.roundsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rounds", "rounds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue drops both the unknown key and its whole value,
                    // including any nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing rounds key is caught here, only after the whole object has been consumed.
        return Contest(
            id = id,
            lastEntryDate = lastEntryDate,
            initialSeeds = initialSeeds,
            correctAnswers = correctAnswers,
            leaderBoard = leaderBoard,
            rounds = rounds ?: throw Util.missingProperty("rounds", "rounds", reader)
        )
    }

    /**
     * Null fields are passed to their delegates too. Whether they appear as JSON null depends on
     * the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: Contest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("lastEntryDate")
        this.lastEntryDateAdapter.toJson(writer, value.lastEntryDate)
        writer.name("initialSeeds")
        this.initialSeedsAdapter.toJson(writer, value.initialSeeds)
        writer.name("correctAnswers")
        this.correctAnswersAdapter.toJson(writer, value.correctAnswers)
        writer.name("leaderBoard")
        this.leaderBoardAdapter.toJson(writer, value.leaderBoard)
        writer.name("rounds")
        this.roundsAdapter.toJson(writer, value.rounds)
        writer.endObject()
    }

    /**
     * 29 matches the result exactly: 21 characters of prefix, 7 for Contest and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contest").append(')')
    }
}

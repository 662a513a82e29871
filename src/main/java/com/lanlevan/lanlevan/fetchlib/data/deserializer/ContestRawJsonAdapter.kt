/*
 * Reads and writes ContestRaw as a JSON object for Moshi. Delegate adapters for each property type
 * are resolved once from the given Moshi instance at construction. fromJson matches keys against a
 * fixed name table, stores the values in locals and builds ContestRaw after the object ends.
 * toJson writes all six keys in a fixed order. No property is required, so absent or null keys
 * simply stay null.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.lanlevan.models.contests.ContestRound
import com.lanlevan.lanlevan.models.contests.ContestSeed
import com.lanlevan.lanlevan.models.contests.LeaderBoardEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime

class ContestRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContestRaw>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson rely on
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lastEntryDate",
      "initialSeeds", "correctAnswers", "leaderBoard", "rounds")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Moshi has no built-in adapter for DateTime, so this uses whatever adapter the given Moshi
   * instance provides for it.
   */
  private val dateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
      emptySet(), "lastEntryDate")

  private val initialSeedsListAdapter: JsonAdapter<List<ContestSeed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContestSeed::class.java),
      emptySet(), "initialSeeds")

  /**
   * The boxed Integer type is used because list elements are objects, not primitive ints.
   */
  private val correctAnswersListAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "correctAnswers")

  private val leaderBoardListAdapter: JsonAdapter<List<LeaderBoardEntry>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LeaderBoardEntry::class.java),
      emptySet(), "leaderBoard")

  private val roundsListAdapter: JsonAdapter<List<ContestRound>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContestRound::class.java),
      emptySet(), "rounds")

  /**
   * Nothing here is required. A missing key leaves its local null, and a repeated key keeps its
   * last value. An empty object {} yields a ContestRaw with all six properties null.
   */
  override fun fromJson(reader: JsonReader): ContestRaw {
    var id: String? = null
    var lastEntryDate: DateTime? = null
    var initialSeeds: List<ContestSeed>? = null
    var correctAnswers: List<Int>? = null
    var leaderBoard: List<LeaderBoardEntry>? = null
    var rounds: List<ContestRound>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> lastEntryDate = dateTimeAdapter.fromJson(reader)
        2 -> initialSeeds = initialSeedsListAdapter.fromJson(reader)
        3 -> correctAnswers = correctAnswersListAdapter.fromJson(reader)
        4 -> leaderBoard = leaderBoardListAdapter.fromJson(reader)
        5 -> rounds = roundsListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContestRaw(
        id = id,
        lastEntryDate = lastEntryDate,
        initialSeeds = initialSeeds,
        correctAnswers = correctAnswers,
        leaderBoard = leaderBoard,
        rounds = rounds
    )
  }

  /**
   * Writes all six keys in options order. Names with null values appear only if the writer
   * serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ContestRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lastEntryDate")
    dateTimeAdapter.toJson(writer, value_.lastEntryDate)
    writer.name("initialSeeds")
    initialSeedsListAdapter.toJson(writer, value_.initialSeeds)
    writer.name("correctAnswers")
    correctAnswersListAdapter.toJson(writer, value_.correctAnswers)
    writer.name("leaderBoard")
    leaderBoardListAdapter.toJson(writer, value_.leaderBoard)
    writer.name("rounds")
    roundsListAdapter.toJson(writer, value_.rounds)
    writer.endObject()
  }

    /**
     * Capacity 32 matches the result exactly: a 21-character prefix, the 10 characters of
     * ContestRaw and the closing parenthesis.
     */
    override fun toString(): String {
        val string = StringBuilder(32).append("GeneratedJsonAdapter(").append("ContestRaw").append(')').toString()
        return string
    }
}

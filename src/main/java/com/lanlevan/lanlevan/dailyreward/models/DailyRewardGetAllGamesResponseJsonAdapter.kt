/*
 * Converts DailyRewardGetAllGamesResponse to and from a JSON object whose only key is "games".
 * That key is handled by a Moshi list adapter for nullable DailyRewardGameArchive entries. Unknown
 * keys are skipped while reading, and writing always emits the games key.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyRewardGetAllGamesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyRewardGetAllGamesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("games")

  private val listAdapter: JsonAdapter<List<DailyRewardGameArchive?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyRewardGameArchive::class.java),
      emptySet(), "games")

  @Volatile
  private var constructorRef: Constructor<DailyRewardGetAllGamesResponse>? = null

  override fun fromJson(reader: JsonReader): DailyRewardGetAllGamesResponse {
    var games: List<DailyRewardGameArchive?>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the list throws, so null never replaces the empty-list
          // default; null entries inside the list are still allowed by the element type.
          games = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("games", "games",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With games present, the mask becomes 0xfffffffe and the constructor is called directly; with
    // games absent, the mask stays -1, and the synthetic constructor receives it and substitutes
    // emptyList().
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DailyRewardGetAllGamesResponse(
          games = games as List<DailyRewardGameArchive?>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          DailyRewardGetAllGamesResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The looked-up constructor is kept in the volatile field, so later reads with games
          // absent skip the reflective lookup.
          this.constructorRef = it }
      localConstructor.newInstance(
          games,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DailyRewardGetAllGamesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("games")
    listAdapter.toJson(writer, value.games)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("DailyRewardGetAllGamesResponse").append(')') }
}

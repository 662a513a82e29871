/*
 * Converts DailyReward objects to and from JSON objects with six keys, handing each value to a
 * Moshi adapter for its type. fromJson reads the keys in any order and skips unknown ones. A bit
 * mask tracks whether id and popOverId were read: when both were, it calls the constructor
 * directly, and otherwise it calls a defaults constructor found by reflection and kept in
 * constructorCache. toJson writes all six keys in a fixed order.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DailyRewardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyReward>() {
  /**
   * Option indexes 0 to 5 follow this key order and match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "game", "user", "animationId", "celebrationId", "popOverId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val gameAdapter: JsonAdapter<Game> = moshi.adapter(Game::class.java, emptySet(), "game")

  private val userInfoResponseAdapter: JsonAdapter<UserInfoResponse> =
      moshi.adapter(UserInfoResponse::class.java, emptySet(), "user")

  /**
   * One String adapter serves animationId, celebrationId and popOverId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "animationId")

  /**
   * Set by the first fromJson call that needs defaults; concurrent first calls may each do the
   * lookup, and any result they store works the same.
   */
  @Volatile
  private var constructorCache: Constructor<DailyReward>? = null

  override fun fromJson(reader: JsonReader): DailyReward {
    // Starts at 0 so that a primitive int can still be passed to the defaults constructor when id
    // is absent; the mask then marks this argument as not supplied.
    var rewardId: Int? = 0
    // Every bit starts set; clearing bit 0 marks id as read and clearing bit 5 marks popOverId,
    // matching their parameter positions.
    var mask = -1
    var game: Game? = null
    var user: UserInfoResponse? = null
    var animationId: String? = null
    var celebrationId: String? = null
    var popOverId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; an explicit JSON null throws instead of
          // falling back to a default.
          rewardId = intAdapter.fromJson(reader)
          if (rewardId == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          game = gameAdapter.fromJson(reader)
          if (game == null) {
            throw Util.unexpectedNull("game", "game", reader)
          }
        }
        2 -> {
          user = userInfoResponseAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }
        3 -> {
          animationId = stringAdapter.fromJson(reader)
          if (animationId == null) {
            throw Util.unexpectedNull("animationId", "animationId", reader)
          }
        }
        4 -> {
          celebrationId = stringAdapter.fromJson(reader)
          if (celebrationId == null) {
            throw Util.unexpectedNull("celebrationId", "celebrationId", reader)
          }
        }
        5 -> {
          popOverId = stringAdapter.fromJson(reader)
          if (popOverId == null) {
            throw Util.unexpectedNull("popOverId", "popOverId", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffde is -1 with bits 0 and 5 cleared, so this holds only when both id and popOverId
    // were read. For example, JSON with id but no popOverId leaves the mask at 0xfffffffe and
    // takes the else branch.
    if (mask == 0xffffffde.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly
      return DailyReward(
          id = rewardId!!,
          game = game ?: throw Util.missingProperty("game", "game", reader),
          user = user ?: throw Util.missingProperty("user", "user", reader),
          animationId = animationId ?: throw Util.missingProperty("animationId", "animationId",
              reader),
          celebrationId = celebrationId ?: throw Util.missingProperty("celebrationId",
              "celebrationId", reader),
          popOverId = popOverId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: DailyReward::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Game::class.java,
          UserInfoResponse::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // The trailing null fills the marker parameter; a missing game, user, animationId or
      // celebrationId throws missingProperty in either branch.
      return localConstructor.newInstance(
          rewardId,
          game ?: throw Util.missingProperty("game", "game", reader),
          user ?: throw Util.missingProperty("user", "user", reader),
          animationId ?: throw Util.missingProperty("animationId", "animationId", reader),
          celebrationId ?: throw Util.missingProperty("celebrationId", "celebrationId", reader),
          popOverId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyReward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written whether or not they were present when read, so an id or popOverId filled by
    // defaults comes back out as an explicit value.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("game")
    gameAdapter.toJson(writer, value_.game)
    writer.name("user")
    userInfoResponseAdapter.toJson(writer, value_.user)
    writer.name("animationId")
    stringAdapter.toJson(writer, value_.animationId)
    writer.name("celebrationId")
    stringAdapter.toJson(writer, value_.celebrationId)
    writer.name("popOverId")
    stringAdapter.toJson(writer, value_.popOverId)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("DailyReward").append(')')
  }
}

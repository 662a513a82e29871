/*
 * Converts DailyRewardTile objects to and from JSON objects with the keys id, name, tileValue,
 * tileTier and tileSponsorInfo. It hands each field's value to a nested adapter obtained from the
 * Moshi instance at construction. fromJson collects the fields into local nullables and tracks in
 * a bit mask which of the two defaultable fields appeared. It then calls either the primary
 * constructor or a reflectively found constructor that fills in defaults, and keeps that
 * constructor in a volatile field for later calls. toJson always writes all five keys in a fixed
 * order.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import tier.TileTier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyRewardTileJsonAdapter(moshi: Moshi): JsonAdapter<DailyRewardTile>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 4 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tileValue", "tileTier", "tileSponsorInfo")

  /**
   * Used for both the id and the name string values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val tileValueAdapter: JsonAdapter<DailyRewardTileValue> = moshi.adapter<DailyRewardTileValue>(DailyRewardTileValue::class.java, emptySet(), "tileValue")

  private val tileTierAdapter: JsonAdapter<TileTier> = moshi.adapter<TileTier>(TileTier::class.java, emptySet(), "tileTier")

  private val tileSponsorInfoAdapter: JsonAdapter<TileSponsorInfo> = moshi.adapter<TileSponsorInfo>(TileSponsorInfo::class.java, emptySet(), "tileSponsorInfo")

  @Volatile
  private var cachedConstructor: Constructor<DailyRewardTile>? = null

  override fun fromJson(reader: JsonReader): DailyRewardTile {
    var id: String? = null
    var name: String? = null
    var tileValue: DailyRewardTileValue? = null
    var tileTier: TileTier? = null
    var tileSponsorInfo: TileSponsorInfo? = null
    reader.beginObject()
    // Starts with every bit set; bit 3 (0x8) stands for tileTier and bit 4 (0x10) for
    // tileSponsorInfo, and a bit still set after the loop marks a parameter left to its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value; an explicit JSON null is rejected here,
          // while an absent key is only caught after endObject.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          tileValue = tileValueAdapter.fromJson(reader)
          if (tileValue == null) {
            throw Util.unexpectedNull("tileValue", "tileValue", reader)
          }
        }
        3 -> {
          tileTier = tileTierAdapter.fromJson(reader)
          if (tileTier == null) {
            throw Util.unexpectedNull("tileTier", "tileTier", reader)
          }
          // Clear the default bit of tileTier, it was read.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // No null check: an explicit JSON null is kept as null and still clears the bit, so it
          // overrides the default.
          tileSponsorInfo = tileSponsorInfoAdapter.fromJson(reader)
          // Clear the default bit of tileSponsorInfo, it was read.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, meaning both defaultable keys were present; an
    // object with only id, name and tileValue leaves mask at -1 and takes the reflective path.
    if (mask == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (id == null) {
        throw  Util.missingProperty("id", "id", reader)
      } else if (name == null) {
        throw  Util.missingProperty("name", "name", reader)
      } else if (tileValue == null) {
        throw  Util.missingProperty("tileValue", "tileValue", reader)
      } else {
        return DailyRewardTile(
            id = id,
            name = name,
            tileValue = tileValue,
            tileTier = tileTier as TileTier,
            tileSponsorInfo = tileSponsorInfo)
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DailyRewardTile> = cachedConstructor ?: run {
        // The trailing Int and marker parameter types match the mask and null passed last to
        // newInstance below.
        val tmp = DailyRewardTile::class.java.getDeclaredConstructor(String::class.java, String::class.java, DailyRewardTileValue::class.java, TileTier::class.java, TileSponsorInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        cachedConstructor = tmp
        tmp
      }
      // Required fields are checked in the order id, name, tileValue, so when several are absent
      // the error names the first.
      if (id == null) {
        throw  Util.missingProperty("id", "id", reader)
      } else if (name == null) {
        throw  Util.missingProperty("name", "name", reader)
      } else if (tileValue == null) {
        throw  Util.missingProperty("tileValue", "tileValue", reader)
      } else {
        // If only tileTier was read, mask is 0xfffffff7: bit 4 stays set, so the constructor uses
        // the default for tileSponsorInfo rather than the null passed here.
        return localConstructor.newInstance(
            id,
            name,
            tileValue,
            tileTier,
            tileSponsorInfo,
            mask,
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyRewardTile?) {
    if (value_ == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tileValue")
    tileValueAdapter.toJson(writer, value_.tileValue)
    writer.name("tileTier")
    tileTierAdapter.toJson(writer, value_.tileTier)
    writer.name("tileSponsorInfo")
    tileSponsorInfoAdapter.toJson(writer, value_.tileSponsorInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DailyRewardTile").append(')') }
}

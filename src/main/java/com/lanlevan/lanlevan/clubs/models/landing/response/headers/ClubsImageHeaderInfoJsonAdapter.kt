/*
 * Reads and writes ClubsImageHeaderInfo as a JSON object with type and data keys, handing each
 * value to its own Moshi adapter. Because type has a Kotlin default, fromJson uses a bitmask to
 * track whether it appeared. It then picks between the normal constructor and Kotlin's defaults
 * constructor, which is found by reflection and cached. toJson always writes both keys.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers

import clubs.header.ClubsHeaderInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubsImageHeaderInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubsImageHeaderInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val typeAdapter: JsonAdapter<ClubsHeaderInfoType> =
      moshi.adapter(ClubsHeaderInfoType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<ClubsImageHeaderInfoData> =
      moshi.adapter(ClubsImageHeaderInfoData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ClubsImageHeaderInfo>? = null

  override fun fromJson(reader: JsonReader): ClubsImageHeaderInfo {
    var type: ClubsHeaderInfoType? = null
    var data_: ClubsImageHeaderInfoData? = null
    // All bits set means every defaulted parameter is still missing, and bit 0 stands for type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clearing bit 0 marks type as supplied, since -1 and -2 gives -2.
          mask0 = mask0 and -2
        }
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means type was read, so the plain constructor can run and the cast cannot fail.
    return if (mask0 == -2) {
      ClubsImageHeaderInfo(
          type = type as ClubsHeaderInfoType,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // For example, JSON with only data leaves mask0 at -1, so this constructor gets type as null
      // with bit 0 set and fills in IMAGE itself.
      val localConstructor = constructorRef ?:
          ClubsImageHeaderInfo::class.java.getDeclaredConstructor(ClubsHeaderInfoType::class.java,
          ClubsImageHeaderInfoData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so later calls reuse the looked-up constructor.
          constructorRef = it }
      localConstructor.newInstance(
          type,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClubsImageHeaderInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ClubsImageHeaderInfo").append(')') }
}

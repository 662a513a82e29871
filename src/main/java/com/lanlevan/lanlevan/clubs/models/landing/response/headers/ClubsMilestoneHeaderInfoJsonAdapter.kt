/*
 * Converts ClubsMilestoneHeaderInfo to and from a JSON object with "type" and "data" keys, handing
 * each value to an adapter obtained from the Moshi instance. Reading accepts the keys in any order
 * and skips unknown ones. It also tracks in a bit mask whether the defaulted type was present.
 * Writing always emits both keys.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.headers

import clubheaders.ClubsHeaderInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubsMilestoneHeaderInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubsMilestoneHeaderInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val typeAdapter: JsonAdapter<ClubsHeaderInfoType> =
      moshi.adapter(ClubsHeaderInfoType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<ClubsMilestoneHeaderInfoData> =
      moshi.adapter(ClubsMilestoneHeaderInfoData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ClubsMilestoneHeaderInfo>? = null

  override fun fromJson(reader: JsonReader): ClubsMilestoneHeaderInfo {
    var type: ClubsHeaderInfoType? = null
    var data: ClubsMilestoneHeaderInfoData? = null
    // All bits start set; bit 0 stands for type, and a set bit tells the defaults constructor to
    // use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for data throws here, while an absent data key throws only after the whole
        // object has been read.
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If type was read, the mask is 0xfffffffe and the constructor is called directly; if not, the
    // mask stays -1 and the reflective path fills type with MILESTONE.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ClubsMilestoneHeaderInfo(
          type = type as ClubsHeaderInfoType,
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          ClubsMilestoneHeaderInfo::class.java.getDeclaredConstructor(ClubsHeaderInfoType::class.java,
          ClubsMilestoneHeaderInfoData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          type,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ClubsMilestoneHeaderInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ClubsMilestoneHeaderInfo").append(')') }
}

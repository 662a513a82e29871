/*
 * Reads and writes ClubsTabMilestoneInfo as a JSON object with "type", "data" and "spacing".
 * "data" and "spacing" are required and must be non-null. "type" may be left out, and then the
 * object is built through Kotlin's synthetic defaulting constructor, so the class's own default
 * for type is used. A bit mask records which optional arguments were seen and chooses between the
 * direct constructor and the reflective one, whose lookup is cached after first use.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfoType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ClubsTabMilestoneInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubsTabMilestoneInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "spacing")

  private val typeAdapter: JsonAdapter<ClubsTabContentInfoType> =
    moshi.adapter(ClubsTabContentInfoType::class.java, emptySet(), "type")

  private val dataAdapter: JsonAdapter<ClubsTabMilestoneInfoData> =
    moshi.adapter(ClubsTabMilestoneInfoData::class.java, emptySet(), "data")

  /**
   * This is a primitive float adapter, and a JSON null read through it still comes back as null
   * and is rejected in fromJson.
   */
  private val spacingAdapter: JsonAdapter<Float> =
    moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "spacing")

  /**
   * The field is volatile, so a constructor stored by one thread is visible to others, and two
   * threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<ClubsTabMilestoneInfo>? = null

  override fun fromJson(reader: JsonReader): ClubsTabMilestoneInfo {
    var result_5: ClubsTabMilestoneInfo
    reader.beginObject()
    var type: ClubsTabContentInfoType? = null
    var data: ClubsTabMilestoneInfoData? = null
    var spacing: Float? = null
    // Bit 0 stays set while "type" is absent, so the defaulting constructor supplies it
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          // This clears bit 0: -1 and -2 gives -2, which means every defaultable argument was
          // supplied.
          mask0 = mask0 and -2
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        2 -> {
          spacing = spacingAdapter.fromJson(reader)
          if (spacing == null) {
            throw Util.unexpectedNull("spacing", "spacing", reader)
          }
        }
      }
    }
    reader.endObject()
    // For example, input with all three names leaves mask0 at -2 and takes the direct call, while
    // input without "type" leaves it at -1 and takes the reflective path. The cast holds because
    // bit 0 is cleared only after a non-null type was read.
    if (mask0 == -2) {
      result_5 = ClubsTabMilestoneInfo(type as ClubsTabContentInfoType, data
          ?: throw Util.missingProperty("data_", "data", reader),
          spacing ?: throw Util.missingProperty("spacing", "spacing", reader))
    } else {
      var constructorRef_4 = this.constructorCache
      if (constructorRef_4 == null) {
        // The parameter list is the three properties, followed by the int mask and the marker type
        // that Kotlin's defaulting constructor takes.
        constructorRef_4 = ClubsTabMilestoneInfo::class.java.getDeclaredConstructor(
          ClubsTabContentInfoType::class.java, ClubsTabMilestoneInfoData::class.java,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorCache = constructorRef_4
      }
      // The mask tells that constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      result_5 = constructorRef_4!!.newInstance(
        type, data ?: throw Util.missingProperty("data_", "data", reader),
        spacing ?: throw Util.missingProperty("spacing", "spacing", reader), mask0, null
      )
    }
    return result_5
  }

  override fun toJson(writer: JsonWriter, value: ClubsTabMilestoneInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // type is always written, even when its value came from the default.
    this.typeAdapter.toJson(writer, value.type)
    writer.name("data")
    this.dataAdapter.toJson(writer, value.data)
    writer.name("spacing")
    val spacings = value.spacing
    this.spacingAdapter.toJson(writer, spacings)
    writer.endObject()
  }

  public override fun toString(): String  = "GeneratedJsonAdapter(ClubsTabMilestoneInfo)"

}

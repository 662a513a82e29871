/*
 * Reads and writes ClubsTabExternalContentInfo as a JSON object with type, data and spacing. data
 * and spacing are required. type may be absent, and then the Kotlin default EXTERNAL_CONTENT must
 * apply. fromJson handles this by tracking which fields were present in a bit mask and, when
 * needed, calling the defaults-aware constructor, which it finds by reflection and caches.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubsTabExternalContentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsTabExternalContentInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "type",
          "data",
          "spacing"
      )

private val typeAdapter: JsonAdapter<ClubsTabContentInfoType> = moshi.adapter(
      ClubsTabContentInfoType::class.java,
      emptySet(),
      "type"
      )

private val dataAdapter: JsonAdapter<ClubsTabExternalContentInfoData> = moshi.adapter(
      ClubsTabExternalContentInfoData::class.java,
      emptySet(),
      "data"
      )

private val spacingAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "spacing")

  override fun toString(): String = buildString(capacity = 49) { "GeneratedJsonAdapter(ClubsTabExternalContentInfo)".let { append(it) } }

  override fun fromJson(reader: JsonReader): ClubsTabExternalContentInfo {
    var _type: ClubsTabContentInfoType? = null
      var data_: ClubsTabExternalContentInfoData? = null
      var spacing: Float? = null

    // All bits start set, so every defaultable parameter counts as missing; reading "type" clears
    // bit 0.
    var mask0: kotlin.Int = -1
reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        0 -> {
            _type = typeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type",
                    reader)
            // "type" was given, so its default is not needed.
            mask0 = mask0 and 0x00000001.inv()
          }
         1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
         2 -> {
            spacing = spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing",
                    "spacing", reader)
          }
         -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 was cleared, that is, type was read, so the plain constructor
    // can be called and the cast of _type cannot fail. For example, an object holding only data
    // and spacing leaves mask0 at -1 and takes the else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      return ClubsTabExternalContentInfo(
          type = _type as ClubsTabContentInfoType,
              data = data_ ?: throw Util.missingProperty("data_", "data", reader),
              spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader)
      )
    } else {
      // Kotlin's defaults constructor takes the normal parameters plus the mask and a marker. A
      // set bit tells it to use the default for that parameter, so a null _type becomes
      // EXTERNAL_CONTENT.
      val constructorRef: Constructor<ClubsTabExternalContentInfo> = this.constructorRef
      ?: ClubsTabExternalContentInfo::class.java.getDeclaredConstructor(ClubsTabContentInfoType::class.java,
          ClubsTabExternalContentInfoData::class.java, Float::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              // Caches the lookup for later calls; concurrent first calls may each resolve and
              // store it, with the same result.
              this@ClubsTabExternalContentInfoJsonAdapter.constructorRef = this
          }
      return constructorRef.newInstance(
          /* type = */ _type,
          /* data = */ data_ ?: throw Util.missingProperty("data_", "data", reader),
          /* spacing = */ spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
          /* mask0 = */ mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Volatile, so a constructor stored by one thread is visible to other threads reading the cache.
   */
  @Volatile
private var constructorRef: Constructor<ClubsTabExternalContentInfo>? = null

  /**
   * Writes all three properties, including type, so the output carries an explicit type even when
   * the object was built with the default.
   */
  override fun toJson(writer: JsonWriter, value_: ClubsTabExternalContentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)

writer.name("data")
    dataAdapter.toJson(writer, value_.data)

writer.name("spacing")
    spacingAdapter.toJson(writer, value_.spacing)

    writer.endObject()
  }
}

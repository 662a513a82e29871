package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.lanlevan.lanlevan.models.social.ActivityFeedComponentType

/**
 * Moshi adapter for FullBody. Only "version" has a default, so it is the only parameter tracked in
 * the default mask.
 */
class FullBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FullBody>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 type, 1 content, 2
   * version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content",
      "version")

  private val typeAdapter: JsonAdapter<ActivityFeedComponentType> =
      moshi.adapter(ActivityFeedComponentType::class.java, emptySet(), "type")

  private val contentAdapter: JsonAdapter<FullBodyContent> =
      moshi.adapter(FullBodyContent::class.java, emptySet(), "content")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  @Volatile
  private var constructorRef: Constructor<FullBody>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FullBody").append(')')
  }

  override fun fromJson(reader: JsonReader): FullBody {
      var type: ActivityFeedComponentType? = null
      var content: FullBodyContent? = null
      // This is a placeholder, not the real default. If "version" is absent, its bit stays set and
      // the defaults constructor supplies the declared default.
      var version: Int? = 0
      // Each bit set to 1 means "use the default". Bit 2 (0x4) is version, the third constructor
      // parameter.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
              type = typeAdapter.fromJson(reader)
              if (type == null) {
                  throw Util.unexpectedNull("type", "type", reader)
              }
              }
              1 -> {
              content = contentAdapter.fromJson(reader)
              if (content == null) {
                  throw Util.unexpectedNull("content", "content", reader)
              }
              }
              2 -> {
              version = versionAdapter.fromJson(reader)
              if (version == null) {
                  throw Util.unexpectedNull("version", "version", reader)
              }

              // Clearing bit 2 records that version was present. -1 and 0xfffffffb gives
              // 0xfffffffb.
              mask0 = mask0 and 0xfffffffb.toInt()
              }
              -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A mask equal to 0xfffffffb means every defaulted parameter was read, so the plain
      // constructor works without reflection.
      if (mask0 == 0xfffffffb.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return FullBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            version = version!!
          )
      }
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<FullBody> = this.constructorRef ?:
          FullBody::class.java.getDeclaredConstructor(ActivityFeedComponentType::class.java,
          FullBodyContent::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot, and mask0 tells the synthetic
      // constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          version,
          mask0,
          null
      )
  }

  /**
   * This writes all three fields every time, in a fixed order, even when version equals its
   * default.
   */
  override fun toJson(writer: JsonWriter, value_: FullBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("type")
      typeAdapter.toJson(writer, value_.type)
      writer.name("content")
      contentAdapter.toJson(writer, value_.content)
      writer.name("version")
      versionAdapter.toJson(writer, value_.version)
      writer.endObject()
  }
}

package com.eldatra.data.social.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import cards.CardBodyType
import com.lanlevan.lanlevan.models.social.NavigationHint

/**
 * Moshi adapter for FullBody. "version", "navigationHint" and "navigationID" have defaults and
 * take mask bits 2, 3 and 4.
 */
class FullBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FullBody>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 type, 1 content, 2
   * version, 3 navigationHint, 4 navigationID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content",
      "version", "navigationHint", "navigationID")

  private val typeAdapter: JsonAdapter<CardBodyType> =
      moshi.adapter(CardBodyType::class.java, emptySet(), "type")

  private val contentAdapter: JsonAdapter<FullBodyContent> =
      moshi.adapter(FullBodyContent::class.java, emptySet(), "content")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  private val navigationHintAdapter: JsonAdapter<NavigationHint?> =
      moshi.adapter(NavigationHint::class.java, emptySet(), "navigationHint")

  private val navigationIDAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "navigationID")

  @Volatile
  private var constructorRef: Constructor<FullBody>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FullBody").append(')')
  }

  override fun fromJson(reader: JsonReader): FullBody {
      var type: CardBodyType? = null
      var content: FullBodyContent? = null
      // This is a placeholder, not the real default. If "version" is absent, its bit stays set and
      // the defaults constructor supplies the declared default.
      var version: Int? = 0
      var navigationHint: NavigationHint? = null
      var navigationID: String? = null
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
              3 -> {
              navigationHint = navigationHintAdapter.fromJson(reader)
              // Cleared even for an explicit null, which then overrides the default.
              mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
              navigationID = navigationIDAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
              }
              -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A mask equal to 0xffffffe3 (bits 2, 3 and 4 cleared) means every defaulted parameter was
      // read, so the plain constructor works without reflection.
      if (mask0 == 0xffffffe3.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return FullBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            version = version!!,
            navigationHint = navigationHint,
            navigationID = navigationID
          )
      }
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<FullBody> = this.constructorRef ?:
          FullBody::class.java.getDeclaredConstructor(CardBodyType::class.java,
          FullBodyContent::class.java, Int::class.javaPrimitiveType, NavigationHint::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot, and mask0 tells the synthetic
      // constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          version,
          navigationHint,
          navigationID,
          mask0,
          null
      )
  }

  /**
   * This writes all five fields every time, in a fixed order, even when version equals its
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
      writer.name("navigationHint")
      navigationHintAdapter.toJson(writer, value_.navigationHint)
      writer.name("navigationID")
      navigationIDAdapter.toJson(writer, value_.navigationID)
      writer.endObject()
  }
}

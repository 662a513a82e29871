/*
 * Converts PrimaryHeader to and from a JSON object with the keys type, content and version. While
 * reading, fromJson tracks in bit 2 of a mask whether version was present. It then builds the
 * object directly when version was present, or otherwise through a cached, reflectively found
 * defaults constructor that applies the declared version default. type and content are required on
 * read, and toJson writes all three keys in order.
 */
package com.eldatra.data.social.api.models.primary

import com.eldatra.data.social.api.models.primary.PrimaryHeader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import cards.CardBodyType

class PrimaryHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrimaryHeader>() {
  /**
   * The position of each name is the index that selectName returns and that the when cases in
   * fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content",
      "version")

  private val typeAdapter: JsonAdapter<CardBodyType> =
      moshi.adapter(CardBodyType::class.java, emptySet(), "type")

  private val contentAdapter: JsonAdapter<PrimaryHeaderContent> =
      moshi.adapter(PrimaryHeaderContent::class.java, emptySet(), "content")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  /**
   * Set on the first reflective build and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<PrimaryHeader>? = null

  /**
   * 35 equals the length of "GeneratedJsonAdapter(PrimaryHeader)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PrimaryHeader").append(')')
  }

  override fun fromJson(reader: JsonReader): PrimaryHeader {
      var type: CardBodyType? = null
      var content: PrimaryHeaderContent? = null
      // The reflective path ignores this initial 0 whenever bit 2 of the mask remains set.
      var version: Int? = 0
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
              type = typeAdapter.fromJson(reader)
              // Rejects an explicit null value; an absent type is reported after the loop through
              // missingProperty.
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

              // Clears bit 2, so a present version gives mask 0xfffffffb.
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
      // Example: with version absent, the mask stays -1 and does not match, so the object is built
      // reflectively. With version present, the mask equals 0xfffffffb and the direct call is
      // used.
      if (mask0 == 0xfffffffb.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return PrimaryHeader(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            version = version!!
          )
      }
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<PrimaryHeader> = this.constructorRef ?:
          PrimaryHeader::class.java.getDeclaredConstructor(CardBodyType::class.java,
          PrimaryHeaderContent::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask tells the synthetic constructor which parameters take their defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          version,
          mask0,
          null
      )
  }

  /**
   * Writes type, content and version in that fixed order on every call.
   */
  override fun toJson(writer: JsonWriter, value_: PrimaryHeader?) {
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

/*
 * Converts SecondaryFooter to and from JSON with the keys type, content and version, delegating
 * each value to an adapter fetched from Moshi at construction. While reading, mask0 records
 * whether version appeared. If it did, the primary constructor runs; otherwise the Kotlin defaults
 * constructor is invoked by reflection, so version takes its declared default of 0. The reflected
 * constructor is cached in constructorRef after the first lookup. Writing always emits all three
 * keys in the same order.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecondaryFooterJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryFooter>() {
  /**
   * selectName returns the index in this list: 0 is type, 1 is content and 2 is version.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "version")

  private val typeAdapter: JsonAdapter<ActivityFeedComponentType> =
      moshi.adapter(ActivityFeedComponentType::class.java, emptySet(), "type")

  private val contentAdapter: JsonAdapter<SecondaryFooterContent> =
      moshi.adapter(SecondaryFooterContent::class.java, emptySet(), "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  @Volatile
  private var constructorRef: Constructor<SecondaryFooter>? = null

  override fun fromJson(reader: JsonReader): SecondaryFooter {
    var type: ActivityFeedComponentType? = null
    var content: SecondaryFooterContent? = null
    var version: Int = 0
    // Each set bit tells the defaults constructor to use that parameter's default; only bit 2, for
    // version, is cleared here.
    var mask0: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected at once via unexpectedNull, while an absent key is
          // caught later by missingProperty.
          type = typeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          content = contentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("content", "content", reader)
        }
        2 -> {
          val _v = intAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("version", "version", reader)
          } else {
            version = _v
          }
          // Clearing bit 2 marks version as explicitly set
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: with version present, mask0 is 0xffffffff with 4 cleared, which is -5 and
    // matches 0xfffffffb; without version, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SecondaryFooter(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          content = content ?: throw Util.missingProperty("content", "content", reader),
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SecondaryFooter> =
          this.constructorRef ?:
          SecondaryFooter::class.java.getDeclaredConstructor(ActivityFeedComponentType::class.java,
          SecondaryFooterContent::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // version here is the placeholder 0, but bit 2 set in mask0 makes the constructor apply the
      // declared default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SecondaryFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SecondaryFooter").append(')') }
}

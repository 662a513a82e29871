/*
 * Reads and writes SecondaryBody as a JSON object with type, content and version. fromJson fills
 * local variables from the reader and uses mask0 to track whether version was supplied. If it was,
 * the constructor is called directly; if not, the Kotlin defaults constructor is called
 * reflectively so the class's own default for version applies. That constructor is looked up once
 * and kept in constructorRef. type and content are required, and a missing key raises a different
 * error from an explicit null.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecondaryBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "version")

  private val typeAdapter: JsonAdapter<ActivityFeedComponentType> =
      moshi.adapter(ActivityFeedComponentType::class.java, emptySet(), "type")

  private val contentAdapter: JsonAdapter<SecondaryBodyContent> =
      moshi.adapter(SecondaryBodyContent::class.java, emptySet(), "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  /**
   * Volatile so that a constructor stored by one thread is visible to other threads using the same
   * adapter.
   */
  @Volatile
  private var constructorRef: Constructor<SecondaryBody>? = null

  override fun fromJson(reader: JsonReader): SecondaryBody {
    var type: ActivityFeedComponentType? = null
    var content: SecondaryBodyContent? = null
    // Placeholder for the reflective path; when version is absent its mask bit stays set and the
    // defaults constructor ignores this 0.
    var version: Int = 0
    // All bits start set, each meaning "use the default"; only bit 2, the third constructor
    // parameter version, is ever cleared.
    var mask0: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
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
    // 0xfffffffb is all ones with bit 2 cleared. Example: an object with type, content and
    // "version":3 leaves mask0 at -5 and takes this branch, while dropping version leaves -1 and
    // goes reflective.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SecondaryBody(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          content = content ?: throw Util.missingProperty("content", "content", reader),
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<SecondaryBody> =
          this.constructorRef ?:
          SecondaryBody::class.java.getDeclaredConstructor(ActivityFeedComponentType::class.java,
          SecondaryBodyContent::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's shape: the three properties, then the mask,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SecondaryBody?) {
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

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SecondaryBody").append(')') }
}

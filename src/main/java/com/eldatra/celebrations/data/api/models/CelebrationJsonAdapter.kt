/*
 * Converts Celebration to and from JSON, with the JSON key "slug" standing for id. While reading,
 * fromJson tracks which optional keys appeared in a bitmask. If all five appeared, it calls the
 * normal constructor. Otherwise it calls the Kotlin defaults constructor through reflection,
 * passing the mask so that absent parameters take their declared defaults. That constructor is
 * looked up once and cached in constructorRef. A missing or null slug always throws.
 */
package com.eldatra.celebrations.data.api.models

import com.eldatra.core.effects.FetchHapticFeedback
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class CelebrationJsonAdapter(moshi: Moshi) : JsonAdapter<Celebration>() {

  private val options: JsonReader.Options = JsonReader.Options.of("slug", "lastModified", "lottieUrl", "soundUrl", "androidHapticUrl", "haptic")

  /**
   * This adapter is non-null and is used only for id. The URL fields use stringNullableAdapter
   * instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val timestampAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "lastModified")

  private val FetchHapticFeedbackAdapter: JsonAdapter<FetchHapticFeedback?> = moshi.adapter(FetchHapticFeedback::class.java, emptySet(), "haptic")

  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lottieUrl")

  /**
   * Caches the reflective lookup. Racing threads may each look it up, but they store equivalent
   * Constructor objects.
   */
  @Volatile
  private var constructorRef: Constructor<Celebration>? = null

  override fun fromJson(reader: JsonReader): Celebration {
    reader.beginObject()
    // Starts with all bits set, where a set bit means "use the default". Bits 1 to 5 belong to
    // lastModified through haptic. Bit 0 belongs to id, which has no default and is never cleared.
    var currentMask = -1
    var id: String? = null
    var lastModified: DateTime? = null
    var lottieUrl: String? = null
    var soundUrl: String? = null
    var androidHapticUrl: String? = null
    var haptic: FetchHapticFeedback? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> { // id
          // Unlike the optional fields, a literal null slug is rejected here instead of being
          // stored.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "slug", reader)
        }

        1 -> { // lastModified
          lastModified = timestampAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, because the key was present.
          currentMask = currentMask and 0x00000002.inv()
        }

        2 -> { // lottieUrl
          lottieUrl = stringNullableAdapter.fromJson(reader)
          currentMask = currentMask and 0x00000004.inv()
        }

        3 -> { // soundUrl
          soundUrl = stringNullableAdapter.fromJson(reader)
          currentMask = currentMask and 0x00000008.inv()
        }

        4 -> { // androidHapticUrl
          androidHapticUrl = stringNullableAdapter.fromJson(reader)
          currentMask = currentMask and 0x00000010.inv()
        }

        5 -> { // haptic
          haptic = FetchHapticFeedbackAdapter.fromJson(reader)
          currentMask = currentMask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // -1 with 0x3E cleared is -63, so this holds only when all five optional keys were seen. With
    // only slug and lottieUrl, the mask is -1 and not 4, which is -5, so the else branch runs.
    return if (currentMask == -63) { // Only call the constructor if all parameters are present
      Celebration(id ?: throw Util.missingProperty("id", "slug", reader), lastModified, lottieUrl, soundUrl, androidHapticUrl, haptic)
    } else { // Reflectively invoke the synthetic defaults constructor.
      // The parameter types list the six fields, then the Int mask, then the marker, matching the
      // defaults constructor's signature.
      val localConstructor = constructorRef ?: Celebration::class.java.getDeclaredConstructor(String::class.java, DateTime::class.java, String::class.java, String::class.java, String::class.java, FetchHapticFeedback::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker slot. The id check still runs here, so a missing slug
      // throws on both paths.
      localConstructor.newInstance(id ?: throw Util.missingProperty("id", "slug", reader), lastModified, lottieUrl, soundUrl, androidHapticUrl, haptic, currentMask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Celebration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    // The id is written under "slug", mirroring the name index 0 in options.
    stringAdapter.toJson(writer, value.id)
    writer.name("lastModified")
    timestampAdapter.toJson(writer, value.lastModified)
    writer.name("lottieUrl")
    stringNullableAdapter.toJson(writer, value.lottieUrl)
    writer.name("soundUrl")
    stringNullableAdapter.toJson(writer, value.soundUrl)
    writer.name("androidHapticUrl")
    stringNullableAdapter.toJson(writer, value.androidHapticUrl)
    writer.name("haptic")
    FetchHapticFeedbackAdapter.toJson(writer, value.haptic)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Celebration)"
  }
}

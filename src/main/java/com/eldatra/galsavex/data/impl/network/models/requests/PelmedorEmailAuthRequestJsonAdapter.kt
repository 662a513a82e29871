/*
 * Converts PelmedorEmailAuthRequest to and from a JSON object with the three keys in options.
 * fromJson reads keys in any order and skips unknown ones. It records in mask0 whether
 * providerRefreshToken appeared, and that bit chooses between the plain constructor and the
 * defaults constructor held in cachedConstructor. toJson writes all three names in a fixed order.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PelmedorEmailAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PelmedorEmailAuthRequest>() {
  /**
   * selectName returns a key's index in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("providerUsername", "providerToken", "providerRefreshToken")

  /**
   * Serves providerUsername and also providerRefreshToken; a JSON null read through it stays null
   * for both.
   */
  private val providerUsernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
      "providerUsername")

  private val providerTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
      "providerToken")

  /**
   * Holds the synthetic constructor that takes an Int default mask and a marker argument; it is
   * found on first need and reused when providerRefreshToken is absent.
   */
  @Volatile
  private var cachedConstructor: Constructor<PelmedorEmailAuthRequest>? = null

  override fun fromJson(reader: JsonReader): PelmedorEmailAuthRequest {
    var providerUsername: String? = null
    var providerToken: String? = null
    var providerRefreshToken: String? = null
    // A set bit means use that parameter's default; bit 2 belongs to providerRefreshToken, the
    // only parameter with one, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          providerUsername = providerUsernameAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit JSON null fails here at once, while an absent key is reported after the
          // loop by missingProperty.
          providerToken = providerTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerToken",
              "providerToken", reader)
        }
        2 -> {
          // An explicit null still counts as present, so the default is skipped.
          providerRefreshToken = providerUsernameAdapter.fromJson(reader)
          // Mark providerRefreshToken as present so its default is not used.
          mask0 = mask0 and -5
        }
      }
    }
    reader.endObject()
    // -5 is -1 with bit 2 cleared. For example, {providerToken: t, providerRefreshToken: r} gives
    // -1 and -5 = -5, so every argument is known and the normal constructor runs.
    if (mask0 == -5) {
      return PelmedorEmailAuthRequest(
        providerUsername = providerUsername,
        providerToken = providerToken ?: throw Util.missingProperty("providerToken", "providerToken", reader),
        providerRefreshToken = providerRefreshToken
      )
    } else {
      val localConstructor: Constructor<PelmedorEmailAuthRequest>? = this.cachedConstructor
      val testOrConstructor = localConstructor
        ?: PelmedorEmailAuthRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // For {providerToken: t}, mask0 stays -1, so the constructor sets providerRefreshToken to
      // its default null; the final null fills the marker argument.
      return testOrConstructor.newInstance(
          providerUsername,
          providerToken ?: throw Util.missingProperty("providerToken", "providerToken", reader),
          providerRefreshToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PelmedorEmailAuthRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even for null values; whether a null shows in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("providerUsername")
    providerUsernameAdapter.toJson(writer, value.providerUsername)
    writer.name("providerToken")
    providerTokenAdapter.toJson(writer, value.providerToken)
    writer.name("providerRefreshToken")
    providerUsernameAdapter.toJson(writer, value.providerRefreshToken)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 prefix characters, 24 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PelmedorEmailAuthRequest").append(')') }
}

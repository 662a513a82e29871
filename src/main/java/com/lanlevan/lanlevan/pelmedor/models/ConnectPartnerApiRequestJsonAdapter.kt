/*
 * Converts ConnectPartnerApiRequest to and from JSON by walking Moshi's reader and writer
 * directly. fromJson matches keys against a fixed option list, skips unknown keys, and throws on a
 * null value or a missing field. toJson writes the three fields in a fixed order under their JSON
 * names, which renames providerUsername and providerPassword.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectPartnerApiRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectPartnerApiRequest>() {
  /**
   * selectName returns the index into this list, and the when branches below match on those
   * indexes, so reordering the names requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("providerId", "email", "password")

  /**
   * One String adapter is shared by all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "providerId")

  override fun fromJson(reader: JsonReader): ConnectPartnerApiRequest {
    var providerId: String? = null
    var providerUsername: String? = null
    var providerPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"providerId":"p","email":"u","password":"x","extra":1}, the keys give 0, 1, 2 and -1,
      // so "extra" is skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with a JsonDataException naming both the Kotlin
        // property and the JSON key.
        0 -> providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
            "providerId", reader)
        1 -> providerUsername = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerUsername", "email", reader)
        2 -> providerPassword = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerPassword", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after the whole object is read; for {} the arguments are
    // evaluated in order, so the error reports providerId first.
    return ConnectPartnerApiRequest(
        providerId = providerId ?: throw Util.missingProperty("providerId", "providerId",
            reader),
        providerUsername = providerUsername ?: throw Util.missingProperty("providerUsername",
            "email", reader),
        providerPassword = providerPassword ?: throw Util.missingProperty("providerPassword",
            "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectPartnerApiRequest?) {
    // A null value is rejected; nullable writes need the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerId")
    stringAdapter.toJson(writer, value_.providerId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.providerUsername)
    writer.name("password")
    stringAdapter.toJson(writer, value_.providerPassword)
    writer.endObject()
  }

  /**
   * The capacity of 46 is exactly 21 characters of prefix, 24 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConnectPartnerApiRequest").append(')') }
}

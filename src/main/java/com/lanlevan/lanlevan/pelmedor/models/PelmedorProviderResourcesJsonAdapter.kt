/*
 * Converts PelmedorProviderResources to and from a JSON object with Moshi. fromJson reads the keys
 * in any order into local nullable variables, skips unknown keys, and builds the object once the
 * whole object has been read. The sign-in and sign-up URLs are required and non-null; the other
 * four fields may be null or absent. toJson writes all six keys in a fixed order, using the same
 * JSON names that fromJson accepts.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PelmedorProviderResourcesJsonAdapter(moshi: Moshi) :
  JsonAdapter<PelmedorProviderResources>() {
  /**
   * selectName returns a key's position in this list, so the order must match the numbered
   * branches in fromJson, for example 2 for "signInURL".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titleText", "bodyText",
      "signInURL", "signUpURL", "bannerImageURL", "successImageURL")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleText")

  private val urlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "signInUrl")

  override fun fromJson(reader: JsonReader): PelmedorProviderResources? {
    var titleText: String? = null
    var bodyText: String? = null
    var signInUrl: String? = null
    var signupUrl: String? = null
    var bannerImageUrl: String? = null
    var successImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> titleText = this.stringAdapter.fromJson(reader)
        1 -> bodyText = this.stringAdapter.fromJson(reader)
        // A JSON null for a required URL fails here, at the key. A null for titleText or the image
        // fields is simply stored.
        2 -> signInUrl = this.urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signInUrl",
            "signInURL", reader)
        3 -> signupUrl = this.urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signupUrl",
            "signUpURL", reader)
        4 -> bannerImageUrl = this.stringAdapter.fromJson(reader)
        5 -> successImageUrl = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required URL key that never appeared is reported here, after endObject, instead of being
    // given a default.
    return PelmedorProviderResources(
        titleText = titleText,
        bodyText = bodyText,
        signInUrl = signInUrl ?: throw Util.missingProperty("signInUrl", "signInURL", reader),
        signupUrl = signupUrl ?: throw Util.missingProperty("signupUrl", "signUpURL", reader),
        bannerImageUrl = bannerImageUrl,
        pointsEarnedImageUrl = successImageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelmedorProviderResources?) {
    if (value_ == null) {
      // A nullable value has to go through a nullSafe wrapper. A bare null passed here throws
      // instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleText")
    this.stringAdapter.toJson(writer, value_.titleText)
    writer.name("bodyText")
    this.stringAdapter.toJson(writer, value_.bodyText)
    writer.name("signInURL")
    this.urlAdapter.toJson(writer, value_.signInUrl)
    writer.name("signUpURL")
    this.urlAdapter.toJson(writer, value_.signupUrl)
    writer.name("bannerImageURL")
    this.stringAdapter.toJson(writer, value_.bannerImageUrl)
    writer.name("successImageURL")
    this.stringAdapter.toJson(writer, value_.pointsEarnedImageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PelmedorProviderResources").append(')')
    }
}

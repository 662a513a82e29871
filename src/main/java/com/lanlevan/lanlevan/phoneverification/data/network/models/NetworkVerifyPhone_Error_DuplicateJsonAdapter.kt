/*
 * Reads and writes NetworkVerifyPhone.Error.Duplicate as a JSON object. fromJson matches each name
 * to an index in options, fills local variables, and builds the object only after endObject.
 * toJson writes all five keys in a fixed order. The four text fields may be absent or null, but
 * signupSource must be present and non-null.
 */
package com.lanlevan.lanlevan.phoneverification.data.network.models

import com.lanlevan.lanlevan.phoneverification.data.network.models.NetworkVerifyPhone.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import auth.models.SignupSource

class NetworkVerifyPhone_Error_DuplicateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error.Duplicate>() {
  /**
   * selectName returns positions in this list, and the when branches in fromJson depend on them,
   * so the order matters. The button keys are the JSON names, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duplicateErrorMessage",
      "duplicateHelpErrorMessage", "primaryButtonText", "secondaryButtonText", "signupSource")

  /**
   * One nullable string adapter is shared by all four text fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "duplicateErrorMessage")

  private val signupSourceAdapter: JsonAdapter<SignupSource> =
      moshi.adapter(SignupSource::class.java, emptySet(), "signupSource")

  override fun fromJson(reader: JsonReader): Error.Duplicate {
    var duplicateErrorMessage: String? = null
    var duplicateHelpErrorMessage: String? = null
    var duplicatePrimaryButtonText: String? = null
    var duplicateSecondaryButtonText: String? = null
    var signupSource: SignupSource? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duplicateErrorMessage = stringAdapter.fromJson(reader)
        1 -> duplicateHelpErrorMessage = stringAdapter.fromJson(reader)
        2 -> duplicatePrimaryButtonText = stringAdapter.fromJson(reader)
        3 -> duplicateSecondaryButtonText = stringAdapter.fromJson(reader)
        // An explicit JSON null for signupSource fails here with unexpectedNull. A missing key is
        // caught later by missingProperty, when the object is built.
        4 -> signupSource = signupSourceAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("signupSource", "signupSource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"primaryButtonText":"OK","signupSource":…} the result has duplicatePrimaryButtonText
    // "OK", null for the other three texts, and the parsed SignupSource.
    return Error.Duplicate(
        duplicateErrorMessage = duplicateErrorMessage,
        duplicateHelpErrorMessage = duplicateHelpErrorMessage,
        duplicatePrimaryButtonText = duplicatePrimaryButtonText,
        duplicateSecondaryButtonText = duplicateSecondaryButtonText,
        signupSource = signupSource ?: throw Util.missingProperty("signupSource", "signupSource",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Error.Duplicate?) {
    // A null Duplicate is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duplicateErrorMessage")
    stringAdapter.toJson(writer, value.duplicateErrorMessage)
    writer.name("duplicateHelpErrorMessage")
    stringAdapter.toJson(writer, value.duplicateHelpErrorMessage)
    writer.name("primaryButtonText")
    stringAdapter.toJson(writer, value.duplicatePrimaryButtonText)
    writer.name("secondaryButtonText")
    stringAdapter.toJson(writer, value.duplicateSecondaryButtonText)
    writer.name("signupSource")
    signupSourceAdapter.toJson(writer, value.signupSource)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NetworkVerifyPhone.Error.Duplicate").append(')') }
}

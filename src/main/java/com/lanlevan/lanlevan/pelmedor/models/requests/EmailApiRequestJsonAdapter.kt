/*
 * Converts EmailApiRequest to and from a JSON object with Moshi. fromJson accepts the three keys
 * in any order and skips unknown keys. All three fields are required, so it fails in two ways: a
 * JSON null throws at that key, and a key that never appears throws only after the closing brace.
 * toJson writes providerUsername, providerRefreshToken and lastScanTime in that order.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmailApiRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<EmailApiRequest>() {
  /**
   * The position in this list is the index that selectName returns, and it must stay aligned with
   * the branches 0 to 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("providerUsername",
      "providerRefreshToken", "lastScanTime")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "providerUsername")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "lastScanTime")

  override fun fromJson(reader: JsonReader): EmailApiRequest? {
    var providerUsername: String? = null
    var providerRefreshToken: String? = null
    // The boxed Long? lets a missing lastScanTime be told apart from a real 0.
    var lastScanTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> providerUsername =
            this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("providerUsername", "providerUsername", reader)
        1 -> providerRefreshToken =
            this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("providerRefreshToken", "providerRefreshToken", reader)
        2 -> lastScanTime =
            this.longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastScanTime", "lastScanTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty naming both the Kotlin property and the JSON key, for
    // example when only "providerUsername" and "lastScanTime" were sent.
    return EmailApiRequest(
        providerUsername = providerUsername ?:
            throw Util.missingProperty("providerUsername", "providerUsername", reader),
        providerRefreshToken = providerRefreshToken ?:
            throw Util.missingProperty("providerRefreshToken", "providerRefreshToken", reader),
        lastScanTime = lastScanTime ?:
            throw Util.missingProperty("lastScanTime", "lastScanTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("providerUsername")
    this.stringAdapter.toJson(writer, value_.providerUsername)
    writer.name("providerRefreshToken")
    this.stringAdapter.toJson(writer, value_.providerRefreshToken)
    writer.name("lastScanTime")
    this.longAdapter.toJson(writer, value_.lastScanTime)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EmailApiRequest").append(')')
    }
}

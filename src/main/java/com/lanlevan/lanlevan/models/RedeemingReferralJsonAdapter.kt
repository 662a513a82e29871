/*
 * Converts RedeemingReferral objects to and from JSON through Moshi, passing each field to an
 * adapter looked up for its type. Unlike the other adapters here, no field is checked for null or
 * absence. fromJson hands whatever it read straight to the constructor, including null for a
 * missing name. toJson writes referralCode and then status.
 */
package com.lanlevan.lanlevan.models

import referral.ReferralStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RedeemingReferralJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedeemingReferral>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referralCode", "status")

  /**
   * Resolved from Moshi for ReferralCode, so that registered adapter defines the JSON shape of the
   * code.
   */
  private val referralCodeAdapter: JsonAdapter<ReferralCode?> = moshi.adapter(ReferralCode::class.java,
      emptySet(), "referralCode")

  private val statusAdapter: JsonAdapter<ReferralStatus?> =
      moshi.adapter(ReferralStatus::class.java, emptySet(), "status")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RedeemingReferral").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): RedeemingReferral {
    var referralCode: ReferralCode? = null
    var status: ReferralStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralCode = referralCodeAdapter.fromJson(reader)
        // Parsing the value, including any unrecognised status string, is left to the adapter
        // Moshi supplies for ReferralStatus.
        1 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object yields a referral with both fields null.
    return RedeemingReferral(
        referralCode = referralCode,
        status = status
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: RedeemingReferral?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referralCode")
    referralCodeAdapter.toJson(writer, value_.referralCode)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

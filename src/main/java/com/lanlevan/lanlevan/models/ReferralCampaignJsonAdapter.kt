/*
 * Converts ReferralCampaign to and from a JSON object through Moshi. fromJson reads names in any
 * order, matches them against the options table by index and stores each value in a local nullable
 * slot. The six core fields reject an explicit null as they are read and raise a missing-property
 * error if absent at the end. The three threshold fields accept both null and absence. toJson
 * writes all nine fields in declaration order, using four child adapters fetched once per
 * instance.
 */
package com.lanlevan.lanlevan.models

import p30.p_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReferralCampaignJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralCampaign>() {
  /**
   * A name's position in this list equals its when branch number in fromJson, so adding a field
   * means adding a name here and a branch with the same position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "campaignName", "startDate",
      "endDate", "advocatePoints", "referredPoints", "thresholdPointAmount", "thresholdReferralCount",
      "thresholdRedemptionLimit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Both dates share the adapter this Moshi instance returns for p_2, so that adapter sets their
   * JSON format.
   */
  private val localDateTimeAdapter: JsonAdapter<p_2> =
      moshi.adapter(p_2::class.java, emptySet(), "startDate")

  /**
   * Requested for the primitive int type and used only for advocatePoints and referredPoints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "advocatePoints")

  /**
   * Requested for the boxed Integer type, so a JSON null threshold is read as null rather than
   * rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "thresholdPointAmount")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReferralCampaign").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): ReferralCampaign {
    var id: String? = null
    var campaignName: String? = null
    var startDate: p_2? = null
    var endDate: p_2? = null
    var advocatePoints: Int? = null
    var referredPoints: Int? = null
    var thresholdPointAmount: Int? = null
    var thresholdReferralCount: Int? = null
    var thresholdRedemptionLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            campaignName = stringAdapter.fromJson(reader)
            if (campaignName == null) {
                throw Util.unexpectedNull("campaignName", "campaignName", reader)
            }
        }
        // startDate and endDate are checked separately, and no ordering between them is enforced
        // here.
        2 -> {
            startDate = localDateTimeAdapter.fromJson(reader)
            if (startDate == null) {
                throw Util.unexpectedNull("startDate", "startDate", reader)
            }
        }
        3 -> {
            endDate = localDateTimeAdapter.fromJson(reader)
            if (endDate == null) {
                throw Util.unexpectedNull("endDate", "endDate", reader)
            }
        }
        4 -> {
            advocatePoints = intAdapter.fromJson(reader)
            if (advocatePoints == null) {
                throw Util.unexpectedNull("advocatePoints", "advocatePoints", reader)
            }
        }
        5 -> {
            referredPoints = intAdapter.fromJson(reader)
            if (referredPoints == null) {
                throw Util.unexpectedNull("referredPoints", "referredPoints", reader)
            }
        }
        // The thresholds have no null check: an explicit null and an absent name both leave the
        // slot null, which hasThreshold treats as unset.
        6 -> thresholdPointAmount = nullableIntAdapter.fromJson(reader)
        7 -> thresholdReferralCount = nullableIntAdapter.fromJson(reader)
        8 -> thresholdRedemptionLimit = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload with id, campaignName, both dates and advocatePoints but no
    // referredPoints throws a missing-property error for referredPoints, while leaving out
    // thresholdPointAmount instead succeeds with it null.
    return ReferralCampaign(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        campaignName = campaignName ?: throw Util.missingProperty("campaignName", "campaignName",
            reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        advocatePoints = advocatePoints ?: throw Util.missingProperty("advocatePoints",
            "advocatePoints", reader),
        referredPoints = referredPoints ?: throw Util.missingProperty("referredPoints",
            "referredPoints", reader),
        thresholdPointAmount = thresholdPointAmount,
        thresholdReferralCount = thresholdReferralCount,
        thresholdRedemptionLimit = thresholdRedemptionLimit
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun toJson(writer: JsonWriter, value_: ReferralCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("campaignName")
    stringAdapter.toJson(writer, value_.campaignName)
    writer.name("startDate")
    localDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    localDateTimeAdapter.toJson(writer, value_.endDate)
    writer.name("advocatePoints")
    intAdapter.toJson(writer, value_.advocatePoints)
    writer.name("referredPoints")
    intAdapter.toJson(writer, value_.referredPoints)
    // Threshold fields are written even when null, going through the nullable adapter.
    writer.name("thresholdPointAmount")
    nullableIntAdapter.toJson(writer, value_.thresholdPointAmount)
    writer.name("thresholdReferralCount")
    nullableIntAdapter.toJson(writer, value_.thresholdReferralCount)
    writer.name("thresholdRedemptionLimit")
    nullableIntAdapter.toJson(writer, value_.thresholdRedemptionLimit)
    writer.endObject()
  }
}

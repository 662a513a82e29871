/*
 * Converts VideoAdRewardMetadataEntity to and from a JSON object with Moshi, mapping JSON keys to
 * properties whose names sometimes differ, such as "endDay" to endTime and "quantityRequired" to
 * actionRequirementQuantityRequired. fromJson matches each key against a fixed options table and
 * reads its value with one of the delegate adapters built once in the constructor. It builds the
 * entity only after the whole object has been consumed. Only "id" and "endDay" are required; every
 * other property may be absent or null, and toJson writes the same key names back.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] generated for [VideoAdRewardMetadataEntity]. */
class VideoAdRewardMetadataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoAdRewardMetadataEntity>() {
  /**
   * The index of each name here must match the branch numbers in fromJson, because selectName
   * returns the position of the matched key: "endDay" gives 3 and "centsRequired" gives 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "actionRequirementType",
      "banner", "endDay", "imageURL", "benefit", "offerDescription", "quantityRequired", "subHeader",
      "receiptType", "centsRequired")

  /**
   * Non-null String adapter, used only for "id"; a JSON null for that key is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionRequirementType")

  /**
   * Primitive long adapter for the "endDay" key; fromJson rejects a JSON null here instead of
   * defaulting.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endTime")

  private val benefitAdapter: JsonAdapter<VideoAdUnlockedOfferBenefitEntity?> =
      moshi.adapter(VideoAdUnlockedOfferBenefitEntity::class.java, emptySet(), "benefit")

  /**
   * Boxed Int adapter, so a JSON null for "quantityRequired" or "centsRequired" becomes a null Int
   * rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "actionRequirementQuantityRequired")

  override fun fromJson(reader: JsonReader): VideoAdRewardMetadataEntity {
    reader.beginObject()
    // Every local starts null so that, after the loop, a required key that never appeared can be
    // told apart from one that was read.
    var id: String? = null
    var actionRequirementType: String? = null
    var banner: String? = null
    var endTime: Long? = null
    var imageURL: String? = null
    var benefit: VideoAdUnlockedOfferBenefitEntity? = null
    var offerDescription: String? = null
    var actionRequirementQuantityRequired: Int? = null
    var subHeader: String? = null
    var actionRequirementReceiptType: String? = null
    var actionRequirementCentsRequired: Int? = null
    // Keys are handled in whatever order they arrive; a repeated key overwrites the value read
    // earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so the reader stays aligned on the
          // next key.
          reader.skipValue()
        }
        0 -> {
          // An explicit null id fails here with unexpectedNull, while a missing id is reported
          // only after the loop with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          actionRequirementType = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          banner = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          // The error names both the property endTime and its JSON key "endDay", so the message
          // points at the input field.
          endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endDay",
              reader)
        }
        4 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          benefit = benefitAdapter.fromJson(reader)
        }
        6 -> {
          offerDescription = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          actionRequirementQuantityRequired = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          subHeader = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          actionRequirementReceiptType = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          actionRequirementCentsRequired = nullableIntAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The required properties are checked here: {"id":"a"} still has endTime null and throws
    // missingProperty for "endDay", while {"id":"a","endDay":5} yields endTime 5 and every
    // optional property null.
    return VideoAdRewardMetadataEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        actionRequirementType = actionRequirementType,
        banner = banner,
        endTime = endTime ?: throw Util.missingProperty("endTime", "endDay", reader),
        imageURL = imageURL,
        benefit = benefit,
        offerDescription = offerDescription,
        actionRequirementQuantityRequired = actionRequirementQuantityRequired,
        subHeader = subHeader,
        actionRequirementReceiptType = actionRequirementReceiptType,
        actionRequirementCentsRequired = actionRequirementCentsRequired
    )
  }

  override fun toJson(writer: JsonWriter, `value`: VideoAdRewardMetadataEntity?) {
    // Writing a null entity throws, so callers that need JSON null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("actionRequirementType")
    nullableStringAdapter.toJson(writer, value.actionRequirementType)
    writer.name("banner")
    nullableStringAdapter.toJson(writer, value.banner)
    // endTime is written under the key "endDay", the same key fromJson reads, so a written value
    // can be read back.
    writer.name("endDay")
    longAdapter.toJson(writer, value.endTime)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.name("benefit")
    benefitAdapter.toJson(writer, value.benefit)
    writer.name("offerDescription")
    nullableStringAdapter.toJson(writer, value.offerDescription)
    writer.name("quantityRequired")
    nullableIntAdapter.toJson(writer, value.actionRequirementQuantityRequired)
    writer.name("subHeader")
    nullableStringAdapter.toJson(writer, value.subHeader)
    writer.name("receiptType")
    nullableStringAdapter.toJson(writer, value.actionRequirementReceiptType)
    writer.name("centsRequired")
    nullableIntAdapter.toJson(writer, value.actionRequirementCentsRequired)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VideoAdRewardMetadataEntity").append(')') }
}

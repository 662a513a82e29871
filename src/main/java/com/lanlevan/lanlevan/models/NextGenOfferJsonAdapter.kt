/*
 * Reads and writes NextGenOffer as a JSON object whose keys match the property names. At
 * construction, the given Moshi instance supplies one delegate adapter per property type, and both
 * directions send each property through those delegates. fromJson collects values into nullable
 * locals while walking the object and ignores unknown keys. Only after the object closes does it
 * build the result, throwing if any of offerId, startTime, endTime, creationTime, invalidationTime
 * or progress was never set. toJson writes all twenty properties in a fixed order and refuses a
 * null offer.
 */
package com.lanlevan.lanlevan.models

import com.eldatra.data.offers.api.models.OfferBenefit

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [NextGenOffer]
 * @param moshi Instance of Moshi JSON parser
 */
class NextGenOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NextGenOffer>() {

  /**
   * Names of the JSON object fields read by this adapter
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "offerId",
          "startTime",
          "endTime",
          "creationTime",
          "invalidationTime",
          "estimatedValue",
          "progress",
          "benefit",
          "category",
          "categoryCode",
          "loyaltyPrograms",
          "banner",
          "description",
          "legal",
          "imageUrl",
          "multitransaction",
          "shareable",
          "holdout",
          "hiddenTillProgress",
          "relatedBrandIds"
      )

  /**
   * Adapter for [String]
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "offerId")

  /**
   * Adapter for [Long]
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startTime")

  /**
   * Adapter for [Double]
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.java, emptySet(), "estimatedValue")

  /**
   * Adapter for [NextGenOfferProgress]
   */
  private val progressAdapter: JsonAdapter<NextGenOfferProgress> =
      moshi.adapter(NextGenOfferProgress::class.java, emptySet(), "progress")

  /**
   * Adapter for [OfferBenefit]
   */
  private val benefitAdapter: JsonAdapter<OfferBenefit?> =
      moshi.adapter(OfferBenefit::class.java, emptySet(), "benefit")

  /**
   * Adapter for [String]
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "category")

  /**
   * Adapter for [Set] of [LoyaltyProgram]
   */
  private val loyaltyProgramsAdapter: JsonAdapter<Set<LoyaltyProgram>?> =
      moshi.adapter(
          Types.newParameterizedType(Set::class.java, LoyaltyProgram::class.java),
          emptySet(),
          "loyaltyPrograms"
      )

  /**
   * Adapter for [Boolean]
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "multitransaction")

  /**
   * Adapter for [List] of [String]
   */
  private val relatedBrandIdsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "relatedBrandIds"
      )

  /**
   * Converts [reader] JSON response object available for parsing into [NextGenOffer] instance
   * @return [NextGenOffer] parsed from JSON response provided by [reader]
   */
  override fun fromJson(reader: JsonReader): NextGenOffer {
    // Every local starts as null, so after the loop a null required local means its key never
    // appeared. For optional fields, absent and explicit null both end as null and cannot be told
    // apart.
    var offerId: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var creationTime: Long? = null
    var invalidationTime: Long? = null
    var estimatedValue: Double? = null
    var progress: NextGenOfferProgress? = null
    var benefit: OfferBenefit? = null
    var category: String? = null
    var categoryCode: String? = null
    var loyaltyPrograms: Set<LoyaltyProgram>? = null
    var banner: String? = null
    var description: String? = null
    var legal: String? = null
    var imageUrl: String? = null
    var multitransaction: Boolean? = null
    var shareable: Boolean? = null
    var holdout: Boolean? = null
    var hiddenTillProgress: Boolean? = null
    var relatedBrandIds: List<String>? = null
    // The input must be a JSON object; a reader positioned at any other token makes this call fail
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options order, from 0 for offerId to 19 for
      // relatedBrandIds, so reordering options without renumbering these branches would store
      // values in the wrong locals. If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // For a required field, a null from the delegate throws at once through
        // Util.unexpectedNull, naming the field and the reader's path, rather than waiting for the
        // final check.
        0 -> {
          offerId =
              stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("offerId", "offerId", reader)
        }
        // startTime, endTime, creationTime and invalidationTime share the one primitive long
        // adapter, each with the same immediate null rejection.
        1 -> {
          startTime =
              longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        }
        2 -> {
          endTime =
              longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        }
        3 -> {
          creationTime =
              longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("creationTime", "creationTime", reader)
        }
        4 -> {
          invalidationTime =
              longAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("invalidationTime", "invalidationTime", reader)
        }
        // Optional field: a null from the delegate is stored as is, with no error.
        5 -> {
          estimatedValue = nullableDoubleAdapter.fromJson(reader)
        }
        // progress is required, and its parsing is left entirely to the delegate adapter for
        // NextGenOfferProgress.
        6 -> {
          progress =
              progressAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("progress", "progress", reader)
        }
        7 -> {
          benefit = benefitAdapter.fromJson(reader)
        }
        8 -> {
          category = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          categoryCode = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          loyaltyPrograms = loyaltyProgramsAdapter.fromJson(reader)
        }
        11 -> {
          banner = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          legal = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          multitransaction = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          shareable = nullableBooleanAdapter.fromJson(reader)
        }
        17 -> {
          holdout = nullableBooleanAdapter.fromJson(reader)
        }
        18 -> {
          hiddenTillProgress = nullableBooleanAdapter.fromJson(reader)
        }
        19 -> {
          relatedBrandIds = relatedBrandIdsAdapter.fromJson(reader)
        }
        -1 -> {
          // On -1, selectName has not consumed the name, so both the name and its value must be
          // skipped to leave the reader at the next key. Unknown keys are therefore ignored rather
          // than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the required-field checks, so a missing-property error is
    // raised only for a complete, well-formed object.
    reader.endObject()
    // The checks run in argument order. For example, {"offerId":"a","startTime":1} reaches endTime
    // first and throws missingProperty for endTime, even though creationTime, invalidationTime and
    // progress are missing too.
    return NextGenOffer(
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        creationTime =
            creationTime ?: throw Util.missingProperty("creationTime", "creationTime", reader),
        invalidationTime =
            invalidationTime
                ?: throw Util.missingProperty("invalidationTime", "invalidationTime", reader),
        estimatedValue = estimatedValue,
        progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
        benefit = benefit,
        category = category,
        categoryCode = categoryCode,
        loyaltyPrograms = loyaltyPrograms,
        banner = banner,
        description = description,
        legal = legal,
        imageUrl = imageUrl,
        multitransaction = multitransaction,
        shareable = shareable,
        holdout = holdout,
        hiddenTillProgress = hiddenTillProgress,
        relatedBrandIds = relatedBrandIds
    )
  }

  /**
   * Converts [value] into JSON and writes it to [writer]
   * @param writer The writer to write JSON into
   */
  override fun toJson(writer: JsonWriter, value: NextGenOffer?) {
    // Null is refused here instead of writing a JSON null; as the message says, wrapping the
    // adapter with nullSafe() is how a null offer gets written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Optional values go through nullable
    // delegates, so a null is passed on, and whether that name/null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("offerId")
    stringAdapter.toJson(writer, value.offerId)

    writer.name("startTime")
    longAdapter.toJson(writer, value.startTime)

    writer.name("endTime")
    longAdapter.toJson(writer, value.endTime)

    writer.name("creationTime")
    longAdapter.toJson(writer, value.creationTime)

    writer.name("invalidationTime")
    longAdapter.toJson(writer, value.invalidationTime)

    writer.name("estimatedValue")
    nullableDoubleAdapter.toJson(writer, value.estimatedValue)

    writer.name("progress")
    progressAdapter.toJson(writer, value.progress)

    writer.name("benefit")
    benefitAdapter.toJson(writer, value.benefit)

    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)

    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value.categoryCode)

    writer.name("loyaltyPrograms")
    loyaltyProgramsAdapter.toJson(writer, value.loyaltyPrograms)

    writer.name("banner")
    nullableStringAdapter.toJson(writer, value.banner)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)

    writer.name("legal")
    nullableStringAdapter.toJson(writer, value.legal)

    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)

    writer.name("multitransaction")
    nullableBooleanAdapter.toJson(writer, value.multitransaction)

    writer.name("shareable")
    nullableBooleanAdapter.toJson(writer, value.shareable)

    writer.name("holdout")
    nullableBooleanAdapter.toJson(writer, value.holdout)

    writer.name("hiddenTillProgress")
    nullableBooleanAdapter.toJson(writer, value.hiddenTillProgress)

    writer.name("relatedBrandIds")
    relatedBrandIdsAdapter.toJson(writer, value.relatedBrandIds)

    // Closes the object opened above; each name written in between was followed by exactly one
    // value.
    writer.endObject()
  }

  /**
   * @return A description of this adapter naming [NextGenOffer]
   */
  override fun toString(): String = buildString(34) {
    // The capacity of 34 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 12
    // for "NextGenOffer" and 1 for ")".
    append("GeneratedJsonAdapter(").append("NextGenOffer").append(')')
  }
}

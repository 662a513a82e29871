package com.lanlevan.lanlevan.models

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import sw.a0_2
import sw.h_2
import sw.m_2
import sw.t_2
import sw.w_2
import uw.b_2

/**
 * JSON adapter for [NextGenOffer]
 * @param moshi Instance of Moshi JSON parser
 */
class NextGenOfferJsonAdapter(moshi: w_2) : h_2<NextGenOffer>() {

  /**
   * Names of the JSON object fields read by this adapter
   */
  private val options: m_2.b_2 =
      m_2.b_2.a(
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
  private val stringAdapter: h_2<String> =
      moshi.f(String::class.java, emptySet(), "offerId")

  /**
   * Adapter for [Long]
   */
  private val longAdapter: h_2<Long> =
      moshi.f(Long::class.javaPrimitiveType, emptySet(), "startTime")

  /**
   * Adapter for [Double]
   */
  private val nullableDoubleAdapter: h_2<Double?> =
      moshi.f(Double::class.java, emptySet(), "estimatedValue")

  /**
   * Adapter for [NextGenOfferProgress]
   */
  private val progressAdapter: h_2<NextGenOfferProgress> =
      moshi.f(NextGenOfferProgress::class.java, emptySet(), "progress")

  /**
   * Adapter for [OfferBenefit]
   */
  private val benefitAdapter: h_2<OfferBenefit?> =
      moshi.f(OfferBenefit::class.java, emptySet(), "benefit")

  /**
   * Adapter for [String]
   */
  private val nullableStringAdapter: h_2<String?> =
      moshi.f(String::class.java, emptySet(), "category")

  /**
   * Adapter for [Set] of [LoyaltyProgram]
   */
  private val loyaltyProgramsAdapter: h_2<Set<LoyaltyProgram>?> =
      moshi.f(
          a0_2.j(Set::class.java, LoyaltyProgram::class.java),
          emptySet(),
          "loyaltyPrograms"
      )

  /**
   * Adapter for [Boolean]
   */
  private val nullableBooleanAdapter: h_2<Boolean?> =
      moshi.f(Boolean::class.java, emptySet(), "multitransaction")

  /**
   * Adapter for [List] of [String]
   */
  private val relatedBrandIdsAdapter: h_2<List<String>?> =
      moshi.f(
          a0_2.j(List::class.java, String::class.java),
          emptySet(),
          "relatedBrandIds"
      )

  /**
   * Converts [reader] JSON response object available for parsing into [NextGenOffer] instance
   * @return [NextGenOffer] parsed from JSON response provided by [reader]
   */
  override fun c(reader: m_2): NextGenOffer {
    // Every field starts as null so the code can tell an absent key from a present one. The
    // required fields are checked after the loop.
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
    // Opens the JSON object. The matching close comes after the loop.
    reader.c()
    while (reader.g()) {
      // The index is the position of the key in options, so these branches must keep the same
      // order as that list.
      when (reader.T(options)) {
        0 -> {
          // An explicit JSON null for a required field fails at once. A missing key fails later,
          // at construction.
          offerId =
              stringAdapter.c(reader)
                  ?: throw b_2.x("offerId", "offerId", reader)
        }
        1 -> {
          startTime =
              longAdapter.c(reader)
                  ?: throw b_2.x("startTime", "startTime", reader)
        }
        2 -> {
          endTime =
              longAdapter.c(reader) ?: throw b_2.x("endTime", "endTime", reader)
        }
        3 -> {
          creationTime =
              longAdapter.c(reader)
                  ?: throw b_2.x("creationTime", "creationTime", reader)
        }
        4 -> {
          invalidationTime =
              longAdapter.c(reader)
                  ?: throw b_2.x("invalidationTime", "invalidationTime", reader)
        }
        5 -> {
          // Nullable fields accept JSON null and simply stay null when the key is absent.
          estimatedValue = nullableDoubleAdapter.c(reader)
        }
        6 -> {
          progress =
              progressAdapter.c(reader)
                  ?: throw b_2.x("progress", "progress", reader)
        }
        7 -> {
          benefit = benefitAdapter.c(reader)
        }
        8 -> {
          category = nullableStringAdapter.c(reader)
        }
        9 -> {
          categoryCode = nullableStringAdapter.c(reader)
        }
        10 -> {
          loyaltyPrograms = loyaltyProgramsAdapter.c(reader)
        }
        11 -> {
          banner = nullableStringAdapter.c(reader)
        }
        12 -> {
          description = nullableStringAdapter.c(reader)
        }
        13 -> {
          legal = nullableStringAdapter.c(reader)
        }
        14 -> {
          imageUrl = nullableStringAdapter.c(reader)
        }
        15 -> {
          multitransaction = nullableBooleanAdapter.c(reader)
        }
        16 -> {
          shareable = nullableBooleanAdapter.c(reader)
        }
        17 -> {
          holdout = nullableBooleanAdapter.c(reader)
        }
        18 -> {
          hiddenTillProgress = nullableBooleanAdapter.c(reader)
        }
        19 -> {
          relatedBrandIds = relatedBrandIdsAdapter.c(reader)
        }
        -1 -> {
          // An unknown key has its name and then its value skipped, so extra server fields are
          // ignored rather than rejected.
          reader.a0()
          reader.b0()
        }
      }
    }
    // Closes the object. This is reached only after every key has been consumed.
    reader.e()
    // offerId, the four timestamps and progress must all be present. Any of them missing throws,
    // naming that field.
    return NextGenOffer(
        offerId = offerId ?: throw b_2.o("offerId", "offerId", reader),
        startTime = startTime ?: throw b_2.o("startTime", "startTime", reader),
        endTime = endTime ?: throw b_2.o("endTime", "endTime", reader),
        creationTime =
            creationTime ?: throw b_2.o("creationTime", "creationTime", reader),
        invalidationTime =
            invalidationTime
                ?: throw b_2.o("invalidationTime", "invalidationTime", reader),
        estimatedValue = estimatedValue,
        progress = progress ?: throw b_2.o("progress", "progress", reader),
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
  override fun k(writer: t_2, value: NextGenOffer?) {
    // A top-level null cannot be written. Callers that need nulls must wrap the adapter in
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property, nulls included, in the same order as the data class fields.
    writer.d()
    writer.m("offerId")
    stringAdapter.k(writer, value.offerId)

    writer.m("startTime")
    longAdapter.k(writer, value.startTime)

    writer.m("endTime")
    longAdapter.k(writer, value.endTime)

    writer.m("creationTime")
    longAdapter.k(writer, value.creationTime)

    writer.m("invalidationTime")
    longAdapter.k(writer, value.invalidationTime)

    writer.m("estimatedValue")
    nullableDoubleAdapter.k(writer, value.estimatedValue)

    writer.m("progress")
    progressAdapter.k(writer, value.progress)

    writer.m("benefit")
    benefitAdapter.k(writer, value.benefit)

    writer.m("category")
    nullableStringAdapter.k(writer, value.category)

    writer.m("categoryCode")
    nullableStringAdapter.k(writer, value.categoryCode)

    writer.m("loyaltyPrograms")
    loyaltyProgramsAdapter.k(writer, value.loyaltyPrograms)

    writer.m("banner")
    nullableStringAdapter.k(writer, value.banner)

    writer.m("description")
    nullableStringAdapter.k(writer, value.description)

    writer.m("legal")
    nullableStringAdapter.k(writer, value.legal)

    writer.m("imageUrl")
    nullableStringAdapter.k(writer, value.imageUrl)

    writer.m("multitransaction")
    nullableBooleanAdapter.k(writer, value.multitransaction)

    writer.m("shareable")
    nullableBooleanAdapter.k(writer, value.shareable)

    writer.m("holdout")
    nullableBooleanAdapter.k(writer, value.holdout)

    writer.m("hiddenTillProgress")
    nullableBooleanAdapter.k(writer, value.hiddenTillProgress)

    writer.m("relatedBrandIds")
    relatedBrandIdsAdapter.k(writer, value.relatedBrandIds)

    writer.i()
  }

  /**
   * @return A description of this adapter naming [NextGenOffer]
   */
  override fun toString(): String = buildString(34) {
    // Produces "GeneratedJsonAdapter(NextGenOffer)", whose 34 characters match the capacity passed
    // to buildString.
    append("GeneratedJsonAdapter(").append("NextGenOffer").append(')')
  }
}

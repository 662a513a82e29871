/*
 * Reads and writes RewardReceipt objects as JSON objects with Moshi, mapping 36 JSON keys onto
 * constructor parameters in the same order. Adapters come from the Moshi instance once, at
 * construction, and several fields reuse the same adapter. fromJson decodes each recognized key
 * into a local variable, skips unknown keys, and then builds the object. Seven parameters with
 * defaults are tracked in two bit masks: when all seven were present, the primary constructor is
 * called directly; otherwise a defaults constructor, found by reflection and cached in
 * constructorRef, is invoked with the masks. toJson writes the same keys in the same order.
 */
package com.eldatra.data.receipt.api.models

import com.eldatra.data.receipt.api.models.offer.RewardReceiptDisplayOffer
import com.eldatra.data.receipt.api.utils.MutableMissingFieldsSet
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.lanlevan.lanlevan.models.receipt.MissingField
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import com.squareup.moshi.internal.Util

/**
 * Converts [RewardReceipt] to and from JSON.
 */
class RewardReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<RewardReceipt>() {
  @Volatile
  var constructorRef: Constructor<RewardReceipt>? = null

  /**
   * The position of each key is the index that selectName returns and fromJson branches on. It is
   * also the constructor parameter position and the mask bit, with indices 32 and up going to
   * mask1 at index minus 32. A new key must be added in step with all three. Three keys differ
   * from property names: fetchReceiptImageUrlList fills receiptImages, rewardsReceiptItemList
   * fills items, and awardedRewardsReceiptPriceAdjustments fills challenges.
   */
  val options = JsonReader.Options.of(
    "id",
    "storeName",
    "storeLogoURL",
    "retailerId",
    "purchaseDate",
    "dateScanned",
    "pointsEarned",
    "relatedPointsEarned",
    "totalPointsEarned",
    "calculatedPoints",
    "totalSpent",
    "fetchReceiptImageUrlList",
    "purchasedItemCount",
    "rewardsReceiptStatus",
    "receiptStatus",
    "rewardsReceiptItemList",
    "rejectedReason",
    "rejectedReasonOther",
    "bonusPointsEarned",
    "awardedRewardsReceiptPriceAdjustments",
    "infoMessage",
    "imageLongestEdge",
    "imageQuality",
    "receiptProcessor",
    "environment",
    "numberEditableDaysRemaining",
    "supportCorrectionCutoffDate",
    "userRebuildable",
    "missingFields",
    "purchaseTime",
    "needsFetchReviewReason",
    "dashboardEvents",
    "digitalReceipt",
    "nonPointEarningReceipt",
    "userViewed",
    "sparks",
  )

  /**
   * Used only for id. JSON null can still come back from it, so fromJson checks the result and
   * throws.
   */
  val idAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "id",
  )

  /**
   * Serves every nullable String field: storeName, storeLogoURL, retailerId, rejectedReasonOther,
   * infoMessage, receiptProcessor, environment, purchaseTime and needsFetchReviewReason.
   */
  val storeNameAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "storeName",
  )

  /**
   * Shared by purchaseDate and supportCorrectionCutoffDate. dateScannedAdapter asks for the same
   * type, but a null result from it is rejected.
   */
  val purchaseDateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
    LocalDateTime::class.java,
    emptySet(),
    "purchaseDate",
  )

  val dateScannedAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
    LocalDateTime::class.java,
    emptySet(),
    "dateScanned",
  )

  /**
   * Requested with the JsonDefaultFloat qualifier, so Moshi resolves the adapter registered for
   * that qualifier rather than the plain float one.
   */
  val pointsEarnedAdapter: JsonAdapter<Float> = moshi.adapter(
    Float::class.javaPrimitiveType,
    setOf(JsonDefaultFloat()),
    "pointsEarned",
  )

  /**
   * A boxed Float, so JSON null is kept as null. It is reused for totalPointsEarned and
   * calculatedPoints.
   */
  val relatedPointsEarnedAdapter: JsonAdapter<Float?> = moshi.adapter(
    Float::class.javaObjectType,
    emptySet(),
    "relatedPointsEarned",
  )

  val totalSpentAdapter: JsonAdapter<Float> = moshi.adapter(
    Float::class.javaPrimitiveType,
    emptySet(),
    "totalSpent",
  )

  /**
   * The field name given here is receiptImages, while the JSON key it reads and writes is
   * fetchReceiptImageUrlList.
   */
  val receiptImagesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(),
    "receiptImages",
  )

  /**
   * A boxed Int shared by purchasedItemCount, imageLongestEdge, imageQuality,
   * numberEditableDaysRemaining and sparks.
   */
  val purchasedItemCountAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "purchasedItemCount",
  )

  /**
   * Decodes both rewardsReceiptStatus and receiptStatus.
   */
  val rewardsReceiptStatusAdapter: JsonAdapter<ReceiptStatus?> = moshi.adapter(
    ReceiptStatus::class.java,
    emptySet(),
    "rewardsReceiptStatus",
  )

  val itemsAdapter: JsonAdapter<List<ReceiptItem>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ReceiptItem::class.java),
    emptySet(),
    "items",
  )

  val rejectedReasonAdapter: JsonAdapter<RejectedReason?> = moshi.adapter(
    RejectedReason::class.java,
    emptySet(),
    "rejectedReason",
  )

  /**
   * Carries the JsonDefaultInt qualifier, used only for bonusPointsEarned.
   */
  val bonusPointsEarnedAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    setOf(JsonDefaultInt()),
    "bonusPointsEarned",
  )

  val challengesAdapter: JsonAdapter<List<RewardReceiptDisplayOffer>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, RewardReceiptDisplayOffer::class.java),
    emptySet(),
    "challenges",
  )

  /**
   * A boxed Boolean shared by userRebuildable and nonPointEarningReceipt.
   */
  val userRebuildableAdapter: JsonAdapter<Boolean?> = moshi.adapter(
    Boolean::class.javaObjectType,
    emptySet(),
    "userRebuildable",
  )

  /**
   * Requested with the MutableMissingFieldsSet qualifier, so Moshi picks the adapter registered
   * for that qualifier instead of its plain Set adapter.
   */
  val missingFieldsAdapter: JsonAdapter<Set<MissingField>?> = moshi.adapter(
    Types.newParameterizedType(Set::class.java, MissingField::class.java),
    setOf(MutableMissingFieldsSet()),
    "missingFields",
  )

  val dashboardEventsAdapter: JsonAdapter<List<DashboardEvent>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, DashboardEvent::class.java),
    emptySet(),
    "dashboardEvents",
  )

  /**
   * Carries the JsonDefaultBoolean qualifier and decodes both digitalReceipt and userViewed.
   */
  val digitalReceiptAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType,
    setOf(JsonDefaultBoolean()),
    "digitalReceipt",
  )

  /**
   * Expects the reader at the start of a JSON object and consumes all of it. Absent id,
   * dateScanned or totalSpent throw missingProperty after the loop. JSON null for any non-null
   * parameter throws unexpectedNull as soon as it is read. A repeated key overwrites the earlier
   * value, and clearing its mask bit again changes nothing.
   */
  override fun fromJson(reader: JsonReader): RewardReceipt {
    var id: String? = null
    var storeName: String? = null
    var storeLogoURL: String? = null
    var retailerId: String? = null
    var purchaseDate: LocalDateTime? = null
    var dateScanned: LocalDateTime? = null
    // A placeholder: if the key never appears, bit 6 of mask0 stays set and the defaults
    // constructor uses the declared default instead of this 0f.
    var pointsEarned = 0f
    var relatedPointsEarned: Float? = null
    var totalPointsEarned: Float? = null
    var calculatedPoints: Float? = null
    var totalSpent: Float? = null
    var receiptImages: List<String>? = null
    var purchasedItemCount: Int? = null
    var rewardsReceiptStatus: ReceiptStatus? = null
    var receiptStatus: ReceiptStatus? = null
    var items: List<ReceiptItem>? = null
    var rejectedReason: RejectedReason? = null
    var rejectedReasonOther: String? = null
    // A placeholder like pointsEarned, replaced by the default while bit 18 stays set.
    var bonusPointsEarned = 0
    var challenges: List<RewardReceiptDisplayOffer>? = null
    var infoMessage: String? = null
    var imageLongestEdge: Int? = null
    var imageQuality: Int? = null
    var receiptProcessor: String? = null
    var environment: String? = null
    var numberEditableDaysRemaining: Int? = null
    var supportCorrectionCutoffDate: LocalDateTime? = null
    var userRebuildable: Boolean? = null
    var missingFields: Set<MissingField>? = null
    var purchaseTime: String? = null
    var needsFetchReviewReason: String? = null
    var dashboardEvents: List<DashboardEvent>? = null
    // Placeholders for digitalReceipt and userViewed, which fall back to their defaults through
    // bits 0 and 2 of mask1.
    var digitalReceipt = false
    var nonPointEarningReceipt: Boolean? = null
    var userViewed = false
    var sparks: Int? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    // Bits 0 to 31 of mask0 stand for parameters 0 to 31, and bits 0 to 3 of mask1 for parameters
    // 32 to 35. Both start with every bit set.
    var mask1 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName compares the next name against options and returns its index, or -1 when it
      // matches none.
      when (reader.selectName(options)) {
        -1 -> {
          // On -1 the name has not been consumed, so both the name and its value are skipped,
          // letting unknown keys pass without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          storeName = storeNameAdapter.fromJson(reader)
        }
        2 -> {
          storeLogoURL = storeNameAdapter.fromJson(reader)
        }
        3 -> {
          retailerId = storeNameAdapter.fromJson(reader)
        }
        4 -> {
          purchaseDate = purchaseDateAdapter.fromJson(reader)
        }
        5 -> {
          dateScanned = dateScannedAdapter.fromJson(reader)
          if (dateScanned == null) {
            throw Util.unexpectedNull("dateScanned", "dateScanned", reader)
          }
        }
        6 -> {
          pointsEarned = pointsEarnedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pointsEarned",
            "pointsEarned",
            reader,
          )
          // Clears bit 6 (0x40), because pointsEarned is parameter 6.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          relatedPointsEarned = relatedPointsEarnedAdapter.fromJson(reader)
        }
        8 -> {
          totalPointsEarned = relatedPointsEarnedAdapter.fromJson(reader)
        }
        9 -> {
          calculatedPoints = relatedPointsEarnedAdapter.fromJson(reader)
        }
        10 -> {
          totalSpent = totalSpentAdapter.fromJson(reader)
          if (totalSpent == null) {
            throw Util.unexpectedNull("totalSpent", "totalSpent", reader)
          }
        }
        11 -> {
          receiptImages = receiptImagesAdapter.fromJson(reader)
        }
        12 -> {
          purchasedItemCount = purchasedItemCountAdapter.fromJson(reader)
        }
        13 -> {
          rewardsReceiptStatus = rewardsReceiptStatusAdapter.fromJson(reader)
        }
        14 -> {
          receiptStatus = rewardsReceiptStatusAdapter.fromJson(reader)
        }
        15 -> {
          // items may be absent, in which case the default applies, but an explicit null is
          // rejected here.
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "rewardsReceiptItemList", reader)
          }
          // 0x8000 is bit 15, matching items at parameter 15.
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          rejectedReason = rejectedReasonAdapter.fromJson(reader)
        }
        17 -> {
          rejectedReasonOther = storeNameAdapter.fromJson(reader)
        }
        18 -> {
          bonusPointsEarned = bonusPointsEarnedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bonusPointsEarned",
            "bonusPointsEarned",
            reader,
          )
          // 0x40000 is bit 18, matching bonusPointsEarned at parameter 18.
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          // Like items, challenges may be absent, but an explicit null is rejected.
          challenges = challengesAdapter.fromJson(reader)
          if (challenges == null) {
            throw Util.unexpectedNull(
              "challenges",
              "awardedRewardsReceiptPriceAdjustments",
              reader,
            )
          }
          // 0x80000 is bit 19, matching challenges at parameter 19.
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          infoMessage = storeNameAdapter.fromJson(reader)
        }
        21 -> {
          imageLongestEdge = purchasedItemCountAdapter.fromJson(reader)
        }
        22 -> {
          imageQuality = purchasedItemCountAdapter.fromJson(reader)
        }
        23 -> {
          receiptProcessor = storeNameAdapter.fromJson(reader)
        }
        24 -> {
          environment = storeNameAdapter.fromJson(reader)
        }
        25 -> {
          numberEditableDaysRemaining = purchasedItemCountAdapter.fromJson(reader)
        }
        26 -> {
          supportCorrectionCutoffDate = purchaseDateAdapter.fromJson(reader)
        }
        27 -> {
          userRebuildable = userRebuildableAdapter.fromJson(reader)
        }
        28 -> {
          missingFields = missingFieldsAdapter.fromJson(reader)
        }
        29 -> {
          purchaseTime = storeNameAdapter.fromJson(reader)
        }
        30 -> {
          needsFetchReviewReason = storeNameAdapter.fromJson(reader)
        }
        31 -> {
          dashboardEvents = dashboardEventsAdapter.fromJson(reader)
        }
        32 -> {
          digitalReceipt = digitalReceiptAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "digitalReceipt",
            "digitalReceipt",
            reader,
          )
          // digitalReceipt is parameter 32, so it clears bit 0 of mask1.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          nonPointEarningReceipt = userRebuildableAdapter.fromJson(reader)
        }
        34 -> {
          userViewed = digitalReceiptAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userViewed",
            "userViewed",
            reader,
          )
          // userViewed is parameter 34, bit 2 (0x4) of mask1. Parameter 33,
          // nonPointEarningReceipt, clears no bit.
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          // JSON null is accepted here and still clears bit 3 (0x8). An explicit null is therefore
          // passed on instead of the default.
          sparks = purchasedItemCountAdapter.fromJson(reader)
          mask1 = mask1 and 0x8.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -819265 is all ones minus 0x40+0x8000+0x40000+0x80000 = 819264, and -14 is all ones minus
    // 0x1+0x4+0x8 = 13. Equality means all seven defaulted keys appeared, so no reflection is
    // needed. For example, a document lacking only sparks leaves mask1 at -6 and takes the else
    // branch.
    if (mask0 == -819265 && mask1 == -14) {
      // The casts on items and challenges hold because their bits are cleared only after a
      // non-null read.
      return RewardReceipt(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        storeName = storeName,
        storeLogoURL = storeLogoURL,
        retailerId = retailerId,
        purchaseDate = purchaseDate,
        dateScanned = dateScanned ?: throw Util.missingProperty(
          "dateScanned",
          "dateScanned",
          reader,
        ),
        pointsEarned = pointsEarned,
        relatedPointsEarned = relatedPointsEarned,
        totalPointsEarned = totalPointsEarned,
        calculatedPoints = calculatedPoints,
        totalSpent = totalSpent ?: throw Util.missingProperty("totalSpent", "totalSpent", reader),
        receiptImages = receiptImages,
        purchasedItemCount = purchasedItemCount,
        rewardsReceiptStatus = rewardsReceiptStatus,
        receiptStatus = receiptStatus,
        items = items as List<ReceiptItem>,
        rejectedReason = rejectedReason,
        rejectedReasonOther = rejectedReasonOther,
        bonusPointsEarned = bonusPointsEarned,
        challenges = challenges as List<RewardReceiptDisplayOffer>,
        infoMessage = infoMessage,
        imageLongestEdge = imageLongestEdge,
        imageQuality = imageQuality,
        receiptProcessor = receiptProcessor,
        environment = environment,
        numberEditableDaysRemaining = numberEditableDaysRemaining,
        supportCorrectionCutoffDate = supportCorrectionCutoffDate,
        userRebuildable = userRebuildable,
        missingFields = missingFields,
        purchaseTime = purchaseTime,
        needsFetchReviewReason = needsFetchReviewReason,
        dashboardEvents = dashboardEvents,
        digitalReceipt = digitalReceipt,
        nonPointEarningReceipt = nonPointEarningReceipt,
        userViewed = userViewed,
        sparks = sparks,
      )
    } else {
      // Absent parameters take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<RewardReceipt> = this.constructorRef
        ?: RewardReceipt::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          LocalDateTime::class.java,
          LocalDateTime::class.java,
          Float::class.javaPrimitiveType,
          Float::class.javaObjectType,
          Float::class.javaObjectType,
          Float::class.javaObjectType,
          Float::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaObjectType,
          ReceiptStatus::class.java,
          ReceiptStatus::class.java,
          List::class.java,
          RejectedReason::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          List::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          LocalDateTime::class.java,
          Boolean::class.javaObjectType,
          Set::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      // Passes the 36 values, then both masks, then null for the trailing marker parameter. Each
      // set bit makes the constructor ignore the passed value and use that parameter's default.
      // id, dateScanned and totalSpent still throw missingProperty before the call, since their
      // absence is never replaced by a default here.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        storeName,
        storeLogoURL,
        retailerId,
        purchaseDate,
        dateScanned ?: throw Util.missingProperty("dateScanned", "dateScanned", reader),
        pointsEarned,
        relatedPointsEarned,
        totalPointsEarned,
        calculatedPoints,
        totalSpent ?: throw Util.missingProperty("totalSpent", "totalSpent", reader),
        receiptImages,
        purchasedItemCount,
        rewardsReceiptStatus,
        receiptStatus,
        items,
        rejectedReason,
        rejectedReasonOther,
        bonusPointsEarned,
        challenges,
        infoMessage,
        imageLongestEdge,
        imageQuality,
        receiptProcessor,
        environment,
        numberEditableDaysRemaining,
        supportCorrectionCutoffDate,
        userRebuildable,
        missingFields,
        purchaseTime,
        needsFetchReviewReason,
        dashboardEvents,
        digitalReceipt,
        nonPointEarningReceipt,
        userViewed,
        sparks,
        mask0,
        mask1,
        null,
      )
    }
  }

  /**
   * A null receipt is not written as JSON null but throws. Callers needing that must wrap the
   * adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: RewardReceipt?) { if (value == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
    // Every property is written under the key fromJson reads it from, in options order, including
    // nullable ones. Whether a null value is emitted or its name dropped depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("storeName")
    storeNameAdapter.toJson(writer, value.storeName)
    writer.name("storeLogoURL")
    storeNameAdapter.toJson(writer, value.storeLogoURL)
    writer.name("retailerId")
    storeNameAdapter.toJson(writer, value.retailerId)
    writer.name("purchaseDate")
    purchaseDateAdapter.toJson(writer, value.purchaseDate)
    writer.name("dateScanned")
    dateScannedAdapter.toJson(writer, value.dateScanned)
    writer.name("pointsEarned")
    pointsEarnedAdapter.toJson(writer, value.pointsEarned)
    writer.name("relatedPointsEarned")
    relatedPointsEarnedAdapter.toJson(writer, value.relatedPointsEarned)
    writer.name("totalPointsEarned")
    relatedPointsEarnedAdapter.toJson(writer, value.totalPointsEarned)
    writer.name("calculatedPoints")
    relatedPointsEarnedAdapter.toJson(writer, value.calculatedPoints)
    writer.name("totalSpent")
    totalSpentAdapter.toJson(writer, value.totalSpent)
    writer.name("fetchReceiptImageUrlList")
    // Written under fetchReceiptImageUrlList rather than the property name, so the output reads
    // back into receiptImages.
    receiptImagesAdapter.toJson(writer, value.receiptImages)
    writer.name("purchasedItemCount")
    purchasedItemCountAdapter.toJson(writer, value.purchasedItemCount)
    writer.name("rewardsReceiptStatus")
    rewardsReceiptStatusAdapter.toJson(writer, value.rewardsReceiptStatus)
    writer.name("receiptStatus")
    rewardsReceiptStatusAdapter.toJson(writer, value.receiptStatus)
    writer.name("rewardsReceiptItemList")
    // items goes out under rewardsReceiptItemList, and challenges, below, under
    // awardedRewardsReceiptPriceAdjustments, mirroring the keys fromJson maps.
    itemsAdapter.toJson(writer, value.items)
    writer.name("rejectedReason")
    rejectedReasonAdapter.toJson(writer, value.rejectedReason)
    writer.name("rejectedReasonOther")
    storeNameAdapter.toJson(writer, value.rejectedReasonOther)
    writer.name("bonusPointsEarned")
    bonusPointsEarnedAdapter.toJson(writer, value.bonusPointsEarned)
    writer.name("awardedRewardsReceiptPriceAdjustments")
    challengesAdapter.toJson(writer, value.challenges)
    writer.name("infoMessage")
    storeNameAdapter.toJson(writer, value.infoMessage)
    writer.name("imageLongestEdge")
    purchasedItemCountAdapter.toJson(writer, value.imageLongestEdge)
    writer.name("imageQuality")
    purchasedItemCountAdapter.toJson(writer, value.imageQuality)
    writer.name("receiptProcessor")
    storeNameAdapter.toJson(writer, value.receiptProcessor)
    writer.name("environment")
    storeNameAdapter.toJson(writer, value.environment)
    writer.name("numberEditableDaysRemaining")
    purchasedItemCountAdapter.toJson(writer, value.numberEditableDaysRemaining)
    writer.name("supportCorrectionCutoffDate")
    purchaseDateAdapter.toJson(writer, value.supportCorrectionCutoffDate)
    writer.name("userRebuildable")
    userRebuildableAdapter.toJson(writer, value.userRebuildable)
    writer.name("missingFields")
    missingFieldsAdapter.toJson(writer, value.missingFields)
    writer.name("purchaseTime")
    storeNameAdapter.toJson(writer, value.purchaseTime)
    writer.name("needsFetchReviewReason")
    storeNameAdapter.toJson(writer, value.needsFetchReviewReason)
    writer.name("dashboardEvents")
    dashboardEventsAdapter.toJson(writer, value.dashboardEvents)
    writer.name("digitalReceipt")
    digitalReceiptAdapter.toJson(writer, value.digitalReceipt)
    writer.name("nonPointEarningReceipt")
    userRebuildableAdapter.toJson(writer, value.nonPointEarningReceipt)
    writer.name("userViewed")
    // userViewed goes through the same qualified adapter used to read it.
    digitalReceiptAdapter.toJson(writer, value.userViewed)
    writer.name("sparks")
    purchasedItemCountAdapter.toJson(writer, value.sparks)
    writer.endObject()
  } }

  /**
   * The capacity of 35 equals the length of the fixed text, so the builder never grows.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(RewardReceipt)") }
}

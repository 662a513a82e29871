package com.eldatra.data.receipt.api.models

import com.eldatra.data.receipt.api.models.offer.RewardReceiptDisplayOffer
import com.eldatra.data.receipt.api.utils.MutableMissingFieldsSet
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import r01.h0_2
import r01.l0_2
import r01.p0_2
import r01.u_2
import r01.z_2
import receipt.MissingField
import receipt.ReceiptStatus
import receipt.RejectedReason
import t01.b_2

/**
 * Converts [RewardReceipt] to and from JSON.
 */
class RewardReceiptJsonAdapter(moshi: l0_2) : u_2<RewardReceipt>() {
  /**
   * This holds the reflective defaults constructor, which is looked up lazily on first use. Two
   * threads racing may both look it up, and either result is equivalent, so the lookup is not
   * locked.
   */
  @Volatile
  var constructorRef: Constructor<RewardReceipt>? = null

  /**
   * Each name's position in this list is the index that the when-branches in b match on.
   * Reordering or inserting entries shifts every branch after that point. Several JSON names
   * differ from the property names; for example, fetchReceiptImageUrlList is read into
   * receiptImages.
   */
  val options = z_2.b_2.a(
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
   * One adapter exists per distinct type and annotation combination. Fields with the same type
   * share an adapter: storeNameAdapter also reads and writes storeLogoURL, retailerId, infoMessage
   * and the other nullable strings.
   */
  val idAdapter: u_2<String> = moshi.c(
    String::class.java,
    emptySet(),
    "id",
  )

  val storeNameAdapter: u_2<String?> = moshi.c(
    String::class.java,
    emptySet(),
    "storeName",
  )

  val purchaseDateAdapter: u_2<LocalDateTime?> = moshi.c(
    LocalDateTime::class.java,
    emptySet(),
    "purchaseDate",
  )

  val dateScannedAdapter: u_2<LocalDateTime> = moshi.c(
    LocalDateTime::class.java,
    emptySet(),
    "dateScanned",
  )

  /**
   * pointsEarned uses the primitive float type with JsonDefaultFloat, so it is not nullable. It
   * differs from relatedPointsEarnedAdapter, which boxes Float and accepts null for three fields.
   */
  val pointsEarnedAdapter: u_2<Float> = moshi.c(
    Float::class.javaPrimitiveType,
    setOf(JsonDefaultFloat()),
    "pointsEarned",
  )

  val relatedPointsEarnedAdapter: u_2<Float?> = moshi.c(
    Float::class.javaObjectType,
    emptySet(),
    "relatedPointsEarned",
  )

  val totalSpentAdapter: u_2<Float> = moshi.c(
    Float::class.javaPrimitiveType,
    emptySet(),
    "totalSpent",
  )

  /**
   * This adapter is registered under the property name receiptImages. The JSON key itself is
   * fetchReceiptImageUrlList.
   */
  val receiptImagesAdapter: u_2<List<String>?> = moshi.c(
    p0_2.d(List::class.java, String::class.java),
    emptySet(),
    "receiptImages",
  )

  val purchasedItemCountAdapter: u_2<Int?> = moshi.c(
    Int::class.javaObjectType,
    emptySet(),
    "purchasedItemCount",
  )

  val rewardsReceiptStatusAdapter: u_2<ReceiptStatus?> = moshi.c(
    ReceiptStatus::class.java,
    emptySet(),
    "rewardsReceiptStatus",
  )

  val itemsAdapter: u_2<List<ReceiptItem>> = moshi.c(
    p0_2.d(List::class.java, ReceiptItem::class.java),
    emptySet(),
    "items",
  )

  val rejectedReasonAdapter: u_2<RejectedReason?> = moshi.c(
    RejectedReason::class.java,
    emptySet(),
    "rejectedReason",
  )

  val bonusPointsEarnedAdapter: u_2<Int> = moshi.c(
    Int::class.javaPrimitiveType,
    setOf(JsonDefaultInt()),
    "bonusPointsEarned",
  )

  val challengesAdapter: u_2<List<RewardReceiptDisplayOffer>> = moshi.c(
    p0_2.d(List::class.java, RewardReceiptDisplayOffer::class.java),
    emptySet(),
    "challenges",
  )

  val userRebuildableAdapter: u_2<Boolean?> = moshi.c(
    Boolean::class.javaObjectType,
    emptySet(),
    "userRebuildable",
  )

  val missingFieldsAdapter: u_2<Set<MissingField>?> = moshi.c(
    p0_2.d(Set::class.java, MissingField::class.java),
    setOf(MutableMissingFieldsSet()),
    "missingFields",
  )

  val dashboardEventsAdapter: u_2<List<DashboardEvent>?> = moshi.c(
    p0_2.d(List::class.java, DashboardEvent::class.java),
    emptySet(),
    "dashboardEvents",
  )

  val digitalReceiptAdapter: u_2<Boolean> = moshi.c(
    Boolean::class.javaPrimitiveType,
    setOf(JsonDefaultBoolean()),
    "digitalReceipt",
  )

  /**
   * The reader only assigns the fields present in the JSON. Unknown names are skipped, and a null
   * on a non-nullable field throws right away. After the object ends, id, dateScanned and
   * totalSpent are required, and a missing one throws. Other non-nullable fields fall back to
   * constructor defaults through the masks.
   */
  override fun b(reader: z_2): RewardReceipt {
    var id: String? = null
    var storeName: String? = null
    var storeLogoURL: String? = null
    var retailerId: String? = null
    var purchaseDate: LocalDateTime? = null
    var dateScanned: LocalDateTime? = null
    var pointsEarned = 0f
    var relatedPointsEarned: Float? = null
    var totalPointsEarned: Float? = null
    var calculatedPoints: Float? = null
    var totalSpent: Float? = null
    var receiptImages: List<String?>? = null
    var purchasedItemCount: Int? = null
    var rewardsReceiptStatus: ReceiptStatus? = null
    var receiptStatus: ReceiptStatus? = null
    var items: List<ReceiptItem>? = null
    var rejectedReason: RejectedReason? = null
    var rejectedReasonOther: String? = null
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
    var missingFields: Set<MissingField?>? = null
    var purchaseTime: String? = null
    var needsFetchReviewReason: String? = null
    var dashboardEvents: List<DashboardEvent>? = null
    var digitalReceipt = false
    var nonPointEarningReceipt: Boolean? = null
    var userViewed = false
    var sparks: Int? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON.
    var mask0 = -1
    // Bits of mask1 count from parameter 32, so bit 0 is digitalReceipt, 0x4 is userViewed and 0x8
    // is sparks.
    var mask1 = -1
    reader.b()

    while (reader.l()) {
      // -1 means the name is not in options. Both the name and its value are skipped, so unknown
      // keys are ignored rather than rejected.
      when (reader.L(options)) {
        -1 -> {
          reader.O()
          reader.P()
        }
        0 -> {
          id = idAdapter.b(reader)
          if (id == null) {
            throw b_2.m("id", "id", reader)
          }
        }
        1 -> {
          storeName = storeNameAdapter.b(reader)
        }
        2 -> {
          storeLogoURL = storeNameAdapter.b(reader)
        }
        3 -> {
          retailerId = storeNameAdapter.b(reader)
        }
        4 -> {
          purchaseDate = purchaseDateAdapter.b(reader)
        }
        5 -> {
          dateScanned = dateScannedAdapter.b(reader)
          if (dateScanned == null) {
            throw b_2.m("dateScanned", "dateScanned", reader)
          }
        }
        6 -> {
          pointsEarned = pointsEarnedAdapter.b(reader) ?: throw b_2.m(
            "pointsEarned",
            "pointsEarned",
            reader,
          )
          // The bit position matches the constructor parameter index. pointsEarned is parameter 6,
          // so it clears 0x40.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          relatedPointsEarned = relatedPointsEarnedAdapter.b(reader)
        }
        8 -> {
          totalPointsEarned = relatedPointsEarnedAdapter.b(reader)
        }
        9 -> {
          calculatedPoints = relatedPointsEarnedAdapter.b(reader)
        }
        10 -> {
          totalSpent = totalSpentAdapter.b(reader)
          if (totalSpent == null) {
            throw b_2.m("totalSpent", "totalSpent", reader)
          }
        }
        11 -> {
          receiptImages = receiptImagesAdapter.b(reader)
        }
        12 -> {
          purchasedItemCount = purchasedItemCountAdapter.b(reader)
        }
        13 -> {
          rewardsReceiptStatus = rewardsReceiptStatusAdapter.b(reader)
        }
        14 -> {
          receiptStatus = rewardsReceiptStatusAdapter.b(reader)
        }
        15 -> {
          items = itemsAdapter.b(reader)
          if (items == null) {
            throw b_2.m("items", "rewardsReceiptItemList", reader)
          }
          // items is parameter 15, so it clears 0x8000. Once it is present, items keeps its own
          // value rather than the constructor default.
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          rejectedReason = rejectedReasonAdapter.b(reader)
        }
        17 -> {
          rejectedReasonOther = storeNameAdapter.b(reader)
        }
        18 -> {
          bonusPointsEarned = bonusPointsEarnedAdapter.b(reader) ?: throw b_2.m(
            "bonusPointsEarned",
            "bonusPointsEarned",
            reader,
          )
          // bonusPointsEarned is parameter 18, so it clears 0x40000.
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          challenges = challengesAdapter.b(reader)
          if (challenges == null) {
            throw b_2.m(
              "challenges",
              "awardedRewardsReceiptPriceAdjustments",
              reader,
            )
          }
          // challenges is parameter 19, so it clears 0x80000.
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          infoMessage = storeNameAdapter.b(reader)
        }
        21 -> {
          imageLongestEdge = purchasedItemCountAdapter.b(reader)
        }
        22 -> {
          imageQuality = purchasedItemCountAdapter.b(reader)
        }
        23 -> {
          receiptProcessor = storeNameAdapter.b(reader)
        }
        24 -> {
          environment = storeNameAdapter.b(reader)
        }
        25 -> {
          numberEditableDaysRemaining = purchasedItemCountAdapter.b(reader)
        }
        26 -> {
          supportCorrectionCutoffDate = purchaseDateAdapter.b(reader)
        }
        27 -> {
          userRebuildable = userRebuildableAdapter.b(reader)
        }
        28 -> {
          missingFields = missingFieldsAdapter.b(reader)
        }
        29 -> {
          purchaseTime = storeNameAdapter.b(reader)
        }
        30 -> {
          needsFetchReviewReason = storeNameAdapter.b(reader)
        }
        31 -> {
          dashboardEvents = dashboardEventsAdapter.b(reader)
        }
        32 -> {
          digitalReceipt = digitalReceiptAdapter.b(reader) ?: throw b_2.m(
            "digitalReceipt",
            "digitalReceipt",
            reader,
          )
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          nonPointEarningReceipt = userRebuildableAdapter.b(reader)
        }
        34 -> {
          userViewed = digitalReceiptAdapter.b(reader) ?: throw b_2.m(
            "userViewed",
            "userViewed",
            reader,
          )
          mask1 = mask1 and 0x4.inv()
        }
        35 -> {
          sparks = purchasedItemCountAdapter.b(reader)
          // sparks is nullable, yet it still clears its bit. An explicit JSON null therefore
          // overrides the default instead of falling back to it.
          mask1 = mask1 and 0x8.inv()
        }
        else -> Unit
      }
    }
    reader.i()
    // Fast path: every defaulted parameter was present, so the primary constructor can be called
    // directly. mask0 is -1 with bits 0x40, 0x8000, 0x40000 and 0x80000 cleared (64 + 32768 +
    // 262144 + 524288 = 819264, and -1 - 819264 = -819265). mask1 is -1 with 0x1, 0x4 and 0x8
    // cleared (-1 - 13 = -14). Adding or removing a defaulted parameter means these constants must
    // be recomputed.
    if (mask0 == -819265 && mask1 == -14) {
      return RewardReceipt(
        id = id ?: throw b_2.g("id", "id", reader),
        storeName = storeName,
        storeLogoURL = storeLogoURL,
        retailerId = retailerId,
        purchaseDate = purchaseDate,
        dateScanned = dateScanned ?: throw b_2.g(
          "dateScanned",
          "dateScanned",
          reader,
        ),
        pointsEarned = pointsEarned,
        relatedPointsEarned = relatedPointsEarned,
        totalPointsEarned = totalPointsEarned,
        calculatedPoints = calculatedPoints,
        totalSpent = totalSpent ?: throw b_2.g("totalSpent", "totalSpent", reader),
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
          b_2.c,
        ).also { this.constructorRef = it }
      // The arguments must follow the exact order of the getDeclaredConstructor parameter list.
      // The 36 values come first, then the two masks, then a trailing null for the marker
      // parameter. A mismatch fails at runtime, not at compile time.
      return localConstructor.newInstance(
        id ?: throw b_2.g("id", "id", reader),
        storeName,
        storeLogoURL,
        retailerId,
        purchaseDate,
        dateScanned ?: throw b_2.g("dateScanned", "dateScanned", reader),
        pointsEarned,
        relatedPointsEarned,
        totalPointsEarned,
        calculatedPoints,
        totalSpent ?: throw b_2.g("totalSpent", "totalSpent", reader),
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
   * A null root value is rejected here. Callers that need null output have to wrap this adapter as
   * the message describes.
   */
  override fun g(writer: h0_2, value: RewardReceipt?) = if (value == null) {
    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  } else {
    writer.b()
    writer.o("id")
    idAdapter.g(writer, value.id)
    writer.o("storeName")
    storeNameAdapter.g(writer, value.storeName)
    writer.o("storeLogoURL")
    storeNameAdapter.g(writer, value.storeLogoURL)
    writer.o("retailerId")
    storeNameAdapter.g(writer, value.retailerId)
    writer.o("purchaseDate")
    purchaseDateAdapter.g(writer, value.purchaseDate)
    writer.o("dateScanned")
    dateScannedAdapter.g(writer, value.dateScanned)
    writer.o("pointsEarned")
    pointsEarnedAdapter.g(writer, value.pointsEarned)
    writer.o("relatedPointsEarned")
    relatedPointsEarnedAdapter.g(writer, value.relatedPointsEarned)
    writer.o("totalPointsEarned")
    relatedPointsEarnedAdapter.g(writer, value.totalPointsEarned)
    writer.o("calculatedPoints")
    relatedPointsEarnedAdapter.g(writer, value.calculatedPoints)
    writer.o("totalSpent")
    totalSpentAdapter.g(writer, value.totalSpent)
    // Output keys mirror the names in options, so a written receipt can be read back by b. Every
    // property is written, including null ones, subject to how each adapter handles null.
    writer.o("fetchReceiptImageUrlList")
    receiptImagesAdapter.g(writer, value.receiptImages)
    writer.o("purchasedItemCount")
    purchasedItemCountAdapter.g(writer, value.purchasedItemCount)
    writer.o("rewardsReceiptStatus")
    rewardsReceiptStatusAdapter.g(writer, value.rewardsReceiptStatus)
    writer.o("receiptStatus")
    rewardsReceiptStatusAdapter.g(writer, value.receiptStatus)
    writer.o("rewardsReceiptItemList")
    itemsAdapter.g(writer, value.items)
    writer.o("rejectedReason")
    rejectedReasonAdapter.g(writer, value.rejectedReason)
    writer.o("rejectedReasonOther")
    storeNameAdapter.g(writer, value.rejectedReasonOther)
    writer.o("bonusPointsEarned")
    bonusPointsEarnedAdapter.g(writer, value.bonusPointsEarned)
    writer.o("awardedRewardsReceiptPriceAdjustments")
    challengesAdapter.g(writer, value.challenges)
    writer.o("infoMessage")
    storeNameAdapter.g(writer, value.infoMessage)
    writer.o("imageLongestEdge")
    purchasedItemCountAdapter.g(writer, value.imageLongestEdge)
    writer.o("imageQuality")
    purchasedItemCountAdapter.g(writer, value.imageQuality)
    writer.o("receiptProcessor")
    storeNameAdapter.g(writer, value.receiptProcessor)
    writer.o("environment")
    storeNameAdapter.g(writer, value.environment)
    writer.o("numberEditableDaysRemaining")
    purchasedItemCountAdapter.g(writer, value.numberEditableDaysRemaining)
    writer.o("supportCorrectionCutoffDate")
    purchaseDateAdapter.g(writer, value.supportCorrectionCutoffDate)
    writer.o("userRebuildable")
    userRebuildableAdapter.g(writer, value.userRebuildable)
    writer.o("missingFields")
    missingFieldsAdapter.g(writer, value.missingFields)
    writer.o("purchaseTime")
    storeNameAdapter.g(writer, value.purchaseTime)
    writer.o("needsFetchReviewReason")
    storeNameAdapter.g(writer, value.needsFetchReviewReason)
    writer.o("dashboardEvents")
    dashboardEventsAdapter.g(writer, value.dashboardEvents)
    writer.o("digitalReceipt")
    digitalReceiptAdapter.g(writer, value.digitalReceipt)
    writer.o("nonPointEarningReceipt")
    userRebuildableAdapter.g(writer, value.nonPointEarningReceipt)
    writer.o("userViewed")
    digitalReceiptAdapter.g(writer, value.userViewed)
    writer.o("sparks")
    purchasedItemCountAdapter.g(writer, value.sparks)
    writer.j()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(RewardReceipt)") }
}

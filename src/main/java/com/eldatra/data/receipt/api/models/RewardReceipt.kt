package com.eldatra.data.receipt.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.receipt.api.models.offer.RewardReceiptDisplayOffer
import com.eldatra.data.receipt.api.utils.MutableMissingFieldsSet
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.receipt.MissingField
import receipt.ReceiptProcessor
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import java.time.LocalDateTime

/**
 * Fields marked with the JsonDefault annotations fall back to their Kotlin defaults, 0, 0f or
 * false, instead of failing when the JSON has no value.
 */
@JsonClass(generateAdapter = true)
data class RewardReceipt(
  val id: String,
  var storeName: String?,
  val storeLogoURL: String?,
  val retailerId: String?,
  var purchaseDate: LocalDateTime?,
  val dateScanned: LocalDateTime,
  @JsonDefaultFloat val pointsEarned: Float = 0f,
  val relatedPointsEarned: Float?,
  val totalPointsEarned: Float?,
  val calculatedPoints: Float?,
  var totalSpent: Float,
  @Json(name = "fetchReceiptImageUrlList") val receiptImages: List<String>?,
  val purchasedItemCount: Int?,
  @Json(name = "rewardsReceiptStatus") val rewardsReceiptStatus: ReceiptStatus?,
  @Json(name = "receiptStatus") val receiptStatus: ReceiptStatus?,
  @Json(name = "rewardsReceiptItemList") val items: List<ReceiptItem> = emptyList(),
  val rejectedReason: RejectedReason?,
  val rejectedReasonOther: String?,
  @JsonDefaultInt val bonusPointsEarned: Int = 0,
  @Json(name = "awardedRewardsReceiptPriceAdjustments") val challenges: List<RewardReceiptDisplayOffer> = emptyList(),
  val infoMessage: String?,
  val imageLongestEdge: Int?,
  val imageQuality: Int?,
  val receiptProcessor: String?,
  val environment: String?,
  val numberEditableDaysRemaining: Int?,
  val supportCorrectionCutoffDate: LocalDateTime?,
  val userRebuildable: Boolean?,
  @MutableMissingFieldsSet val missingFields: Set<MissingField>?,
  val purchaseTime: String?,
  val needsFetchReviewReason: String?,
  val dashboardEvents: List<DashboardEvent>?,
  @JsonDefaultBoolean val digitalReceipt: Boolean = false,
  val nonPointEarningReceipt: Boolean?,
  @JsonDefaultBoolean val userViewed: Boolean = false,
  val sparks: Int? = null
) : Parcelable {

  /**
   * Best available status information of the receipt: the receipt status, else the rewards
   * receipt status, else SUBMITTED.
   */
  val status: ReceiptStatus
    get() = receiptStatus ?: rewardsReceiptStatus ?: ReceiptStatus.SUBMITTED

  /**
   * True when the review reason is exactly "DUPLICATE_RECEIPT_FOR_CUSTOMER".
   */
  val isDuplicateReceipt: Boolean
    get() = needsFetchReviewReason.equals("DUPLICATE_RECEIPT_FOR_CUSTOMER", ignoreCase = false)

  // No file descriptors are written, so no content flags are reported.
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(storeName)
    parcel.writeString(storeLogoURL)
    parcel.writeString(retailerId)
    // writeSerializable accepts null; the reader casts back to LocalDateTime? here, while
    // dateScanned is cast to non-null LocalDateTime.
    parcel.writeSerializable(purchaseDate)
    parcel.writeSerializable(dateScanned)
    parcel.writeFloat(pointsEarned)
    // Nullable numbers and enums are written as a presence flag (0 or 1) followed by the value
    // only when present, so the reader checks the flag before reading the value.
    if (relatedPointsEarned == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(relatedPointsEarned)
    }
    if (totalPointsEarned == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(totalPointsEarned)
    }
    if (calculatedPoints == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(calculatedPoints)
    }
    parcel.writeFloat(totalSpent)
    parcel.writeStringList(receiptImages)
    if (purchasedItemCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(purchasedItemCount)
    }
    if (rewardsReceiptStatus == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Enums travel by name and come back through valueOf, which throws if the reading side has
      // no constant with that name.
      parcel.writeString(rewardsReceiptStatus.name)
    }
    if (receiptStatus == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(receiptStatus.name)
    }
    // Non-null lists are written as a count followed by each element; the reader repeats the
    // element read exactly that many times, so an empty list writes only a zero.
    parcel.writeInt(items.size)
    items.forEach { item -> item.writeToParcel(parcel, flags) }
    if (rejectedReason == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(rejectedReason.name)
    }
    parcel.writeString(rejectedReasonOther)
    parcel.writeInt(bonusPointsEarned)
    parcel.writeInt(challenges.size)
    challenges.forEach { challenge -> challenge.writeToParcel(parcel, flags) }
    parcel.writeString(infoMessage)
    if (imageLongestEdge == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(imageLongestEdge)
    }
    if (imageQuality == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(imageQuality)
    }
    parcel.writeString(receiptProcessor)
    parcel.writeString(environment)
    if (numberEditableDaysRemaining == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(numberEditableDaysRemaining)
    }
    parcel.writeSerializable(supportCorrectionCutoffDate)
    if (userRebuildable == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Nullable booleans use two ints, the presence flag and then 1 for true or 0 for false.
      parcel.writeInt(if (userRebuildable) 1 else 0)
    }
    // Nullable collections get a presence flag before the count, so null and empty stay distinct
    // after unparceling.
    if (missingFields == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(missingFields.size)
      missingFields.forEach { missingField ->
        parcel.writeString(missingField.name)
      }
    }
    parcel.writeString(purchaseTime)
    parcel.writeString(needsFetchReviewReason)
    if (dashboardEvents == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(dashboardEvents.size)
      dashboardEvents.forEach { event -> event.writeToParcel(parcel, flags) }
    }
    parcel.writeInt(if (digitalReceipt) 1 else 0)
    if (nonPointEarningReceipt == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (nonPointEarningReceipt) 1 else 0)
    }
    parcel.writeInt(if (userViewed) 1 else 0)
    if (sparks == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(sparks)
    }
  }

  class RewardReceiptCreator : Parcelable.Creator<RewardReceipt> {

    /**
     * Reads must mirror writeToParcel field for field in the same order; any field added, removed
     * or reordered on one side must be changed on the other or every later read shifts.
     */
    override fun createFromParcel(parcel: Parcel): RewardReceipt =
      RewardReceipt(
        parcel.readString()!!, // <-- id
        parcel.readString(), // <-- storeName
        parcel.readString(), // <-- storeLogoURL
        parcel.readString(), // <-- retailerId
        parcel.readSerializable() as LocalDateTime?, // <-- purchaseDate
        parcel.readSerializable() as LocalDateTime, // <-- dateScanned
        parcel.readFloat(), // <-- pointsEarned
        if (parcel.readInt() != 0) parcel.readFloat() else null, // <-- relatedPointsEarned
        if (parcel.readInt() != 0) parcel.readFloat() else null, // <-- totalPointsEarned
        if (parcel.readInt() != 0) parcel.readFloat() else null, // <-- calculatedPoints
        parcel.readFloat(), // <-- totalSpent
        parcel.createStringArrayList(), // <-- receiptImages
        if (parcel.readInt() != 0) parcel.readInt() else null, // <-- purchasedItemCount
        if (parcel.readInt() != 0) {
          // The !! holds because a non-null name was written whenever the presence flag is 1.
          ReceiptStatus.valueOf(parcel.readString()!!)
        } else {
          null
        }, // <-- rewardsReceiptStatus
        if (parcel.readInt() != 0) {
          ReceiptStatus.valueOf(parcel.readString()!!)
        } else {
          null
        }, // <-- receiptStatus
        mutableListOf<ReceiptItem>().also { items -> // <-- items
          repeat(parcel.readInt()) {
            // Each item reads its own fields from the shared parcel; its writeToParcel and CREATOR
            // must consume exactly what the other writes, or the fields after items read
            // misaligned data.
            items.add(parcelableCreator<ReceiptItem>().createFromParcel(parcel))
          }
        },
        if (parcel.readInt() != 0) {
          RejectedReason.valueOf(parcel.readString()!!)
        } else {
          null
        }, // <-- rejectedReason
        parcel.readString(), // <-- rejectedReasonOther
        parcel.readInt(), // <-- bonusPointsEarned
        mutableListOf<RewardReceiptDisplayOffer>().also { challenges ->
          repeat(parcel.readInt()) {
            challenges.add(RewardReceiptDisplayOffer.CREATOR.createFromParcel(parcel))
          }
        },
        parcel.readString(), // <-- infoMessage
        if (parcel.readInt() != 0) parcel.readInt() else null, // <-- imageLongestEdge
        if (parcel.readInt() != 0) parcel.readInt() else null, // <-- imageQuality
        parcel.readString(), // <-- receiptProcessor
        parcel.readString(), // <-- environment
        if (parcel.readInt() != 0) parcel.readInt() else null, // <-- numberEditableDaysRemaining
        parcel.readSerializable() as LocalDateTime?, // <-- supportCorrectionCutoffDate
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null, // <-- userRebuildable
        if (parcel.readInt() != 0) {
          // Elements go into a set, so a name repeated in the parcel appears once in the result.
          mutableSetOf<MissingField>().also { missingFields ->
            repeat(parcel.readInt()) {
              missingFields.add(MissingField.valueOf(parcel.readString()!!))
            }
          }
        } else {
          null
        }, // <-- missingFields
        parcel.readString(), // <-- purchaseTime
        parcel.readString(), // <-- needsFetchReviewReason
        if (parcel.readInt() != 0) {
          mutableListOf<DashboardEvent>().also { dashboardEvents ->
            repeat(parcel.readInt()) {
              dashboardEvents.add(parcelableCreator<DashboardEvent>().createFromParcel(parcel))
            }
          }
        } else {
          null
        }, // <-- dashboardEvents
        parcel.readInt() != 0, // <-- digitalReceipt
        if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null }, // <-- nonPointEarningReceipt
        parcel.readInt() != 0, // <-- userViewed
        if (parcel.readInt() != 0) { parcel.readInt() } else { null } // <-- sparks
      )

    /**
     * Array slots start null and are filled by the framework.
     */
    override fun newArray(size: Int): Array<RewardReceipt?> = arrayOfNulls(size)
  }

  // Parcelable lookup uses the static CREATOR field; @JvmField exposes it as a plain field rather
  // than a getter.
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RewardReceipt> = RewardReceiptCreator()
  }

  // Sample factory; storeName carries the given amount string, so callers can tell instances apart
  // by store name.
  object RewardReceiptSamples {
    fun createSample(amount: String): RewardReceipt =
      RewardReceipt(
        id = "id",
        storeName = amount,
        storeLogoURL = null,
        retailerId = "1234",
        purchaseDate = LocalDateTime.now(),
        dateScanned = LocalDateTime.now(),
        pointsEarned = 333f,
        relatedPointsEarned = null,
        totalPointsEarned = 333f,
        calculatedPoints = null,
        totalSpent = 33.33f,
        receiptImages = null,
        purchasedItemCount = null,
        rewardsReceiptStatus = ReceiptStatus.FINISHED,
        receiptStatus = ReceiptStatus.FINISHED,
        items = emptyList(),
        rejectedReason = null,
        rejectedReasonOther = null,
        bonusPointsEarned = 0,
        challenges = emptyList(),
        infoMessage = null,
        imageLongestEdge = null,
        imageQuality = null,
        receiptProcessor = ReceiptProcessor.FOCR_SERVICE.toString(),
        environment = null,
        numberEditableDaysRemaining = null,
        supportCorrectionCutoffDate = LocalDateTime.now().plusDays(1),
        purchaseTime = null,
        userRebuildable = null,
        missingFields = null,
        needsFetchReviewReason = null,
        dashboardEvents = null,
        nonPointEarningReceipt = null,
        userViewed = false)
  }
}

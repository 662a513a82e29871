/*
 * Models one reward redemption that a generated Moshi adapter decodes from JSON and that Android
 * components pass around as a Parcelable. Derived flags read category, mobileStatus and
 * cancelReason, so callers never compare raw values. barcodeFormat turns the barcodeType string
 * into a ZXing format. writeToParcel and RedemptionCreator.createFromParcel share one positional
 * field order, so any added or reordered property must change in both at the same spot. equals and
 * hashCode cover every property except createdDate, so two records that differ only in creation
 * time count as equal.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt

import com.google.zxing.BarcodeFormat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import parceling.DateParceler

import redemption.MobileStatus
import redemption.RedemptionStatus

import org.joda.time.DateTime

/**
 * The class and several properties are open, so subclasses may override them. Because equals
 * checks javaClass, a subclass instance is never equal to a plain RewardRedemption, even with
 * identical values. The constructor defaults of 0 for points, quantity and status apply only when
 * a Kotlin caller omits those arguments.
 */
@JsonClass(generateAdapter = true)
open class RewardRedemption(
    open val id: String,
    val referenceId: String?,
    val createdDate: DateTime?,
    open val updatedDate: DateTime?,
    @JsonDefaultInt open val points: Int = 0,
    open val brandName: String?,
    val brandLogoUrl: String?,
    val merchantName: String?,
    val rewardImageUrl: String?,
    @JsonDefaultInt open val quantity: Int = 0,
    open val description: String?,
    @JsonDefaultInt val status: Int = 0,
    val redemptionCode: String?,
    open val subtitle: String?,
    val isRedeemable: Boolean?,
    val expirationText: String?,
    val termsUrl: String?,
    val supportEmail: String?,
    val supportPhone: String?,
    val trackingNumber: String?,
    val trackingUrl: String?,
    open val category: String?,
    val primaryText: String?,
    val secondaryText: String?,
    val instructions: String?,
    val notes: String?,
    val isShippable: Boolean?,
    val cancelReason: RedemptionStatus?,
    val shippedDate: DateTime?,
    val deliveredDate: DateTime?,
    @Json(name = "mobileStatus")
    val mobileStatus: MobileStatus?,
    val barcodeValue: String?,
    val barcodeType: String?,
    val barcodeImageUrl: String?
    ) : Parcelable {


    /**
     * Case-insensitive substring test, so a category of "Weekly Sweepstakes" counts; a null
     * category gives false.
     */
    val isSweepstakes: Boolean
        get() = category?.contains("sweepstakes", ignoreCase = true) ?: false

    /**
     * Uses the same rule as isSweepstakes with "magazine"; a null category gives false.
     */
    val isMagazine: Boolean
        get() = category?.contains("magazine", ignoreCase = true) ?: false

    /**
     * True for every status other than RECENT, including a null mobileStatus.
     */
    val isNotRecent: Boolean
        get() = mobileStatus != MobileStatus.RECENT

    /**
     * Only the user and support cancel reasons count here; DELAYED_PROCESSING and
     * INSUFFICIENT_CANCELED have their own flags. The getter is open, so a subclass may redefine
     * it.
     */
    open val isCanceled: Boolean
        get() = cancelReason == RedemptionStatus.USER_CANCELED || cancelReason == RedemptionStatus.SUPPORT_CANCELED

    /**
     * False when mobileStatus is null.
     */
    val isUsed: Boolean
        get() = mobileStatus == MobileStatus.USED

    val isDelayed: Boolean
        get() = cancelReason == RedemptionStatus.DELAYED_PROCESSING

    val isInsufficientCanceled: Boolean
        get() = cancelReason == RedemptionStatus.INSUFFICIENT_CANCELED

    /**
     * Matches barcodeType exactly and case-sensitively. "QRCODE" maps to QR_CODE, while "qrcode",
     * any unlisted code or a null type all give null, leaving no format to render with.
     */
    val barcodeFormat: BarcodeFormat?
        get() {
            return when (barcodeType) {
                "CA128" -> BarcodeFormat.CODE_128
                "PDF417" -> BarcodeFormat.PDF_417
                "QRCODE" -> BarcodeFormat.QR_CODE
                else -> {
                    null
                }
            }
        }

    // Compares every field the hash covers, so equal objects hash alike.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check keeps equality symmetric between
        // this open class and any subclass.
        if (javaClass != other?.javaClass) return false
        // The class check above already ruled out null and other types, so this cast cannot fail.
        other as RewardRedemption
        if (id != other.id) return false
        if (updatedDate != other.updatedDate) return false
        if (points != other.points) return false
        if (referenceId != other.referenceId) return false
        if (brandName != other.brandName) return false
        if (brandLogoUrl != other.brandLogoUrl) return false
        if (merchantName != other.merchantName) return false
        if (quantity != other.quantity) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (rewardImageUrl != other.rewardImageUrl) return false
        if (redemptionCode != other.redemptionCode) return false
        if (subtitle != other.subtitle) return false
        if (isRedeemable != other.isRedeemable) return false
        if (expirationText != other.expirationText) return false
        if (termsUrl != other.termsUrl) return false
        if (supportEmail != other.supportEmail) return false
        if (supportPhone != other.supportPhone) return false
        if (trackingNumber != other.trackingNumber) return false
        if (trackingUrl != other.trackingUrl) return false
        if (category != other.category) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false
        if (instructions != other.instructions) return false
        if (notes != other.notes) return false
        if (isShippable != other.isShippable) return false
        if (cancelReason != other.cancelReason) return false
        if (shippedDate != other.shippedDate) return false
        if (deliveredDate != other.deliveredDate) return false
        if (mobileStatus != other.mobileStatus) return false
        if (barcodeValue != other.barcodeValue) return false
        if (barcodeType != other.barcodeType) return false
        if (barcodeImageUrl != other.barcodeImageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field with the multiplier 31; null fields add 0 and Int overflow wraps
        // silently. For example, if id hashes to 7 and updatedDate is null, result is 31*7+0 = 217
        // before points is added.
        var result = id.hashCode()
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + points
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (brandLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (merchantName?.hashCode() ?: 0)
        result = 31 * result + (rewardImageUrl?.hashCode() ?: 0)
        result = 31 * result + quantity
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (redemptionCode?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (isRedeemable?.hashCode() ?: 0)
        result = 31 * result + (expirationText?.hashCode() ?: 0)
        result = 31 * result + (termsUrl?.hashCode() ?: 0)
        result = 31 * result + (supportEmail?.hashCode() ?: 0)
        result = 31 * result + (supportPhone?.hashCode() ?: 0)
        result = 31 * result + (trackingNumber?.hashCode() ?: 0)
        result = 31 * result + (trackingUrl?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (primaryText?.hashCode() ?: 0)
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (isShippable?.hashCode() ?: 0)
        result = 31 * result + (cancelReason?.hashCode() ?: 0)
        result = 31 * result + (shippedDate?.hashCode() ?: 0)
        result = 31 * result + (deliveredDate?.hashCode() ?: 0)
        result = 31 * result + (mobileStatus?.hashCode() ?: 0)
        result = 31 * result + (barcodeValue?.hashCode() ?: 0)
        result = 31 * result + (barcodeType?.hashCode() ?: 0)
        result = 31 * result + (barcodeImageUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes fields in exactly the order createFromParcel reads them. The with block makes
     * writeString and writeInt target out, and the block's Unit result satisfies the override.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(referenceId)
        // Dates go through DateParceler in both directions, so writeDate and readDate must stay
        // paired at matching positions.
        DateParceler.writeDate(createdDate, this)
        DateParceler.writeDate(updatedDate, this)
        writeInt(points)
        writeString(brandName)
        writeString(brandLogoUrl)
        writeString(merchantName)
        writeString(rewardImageUrl)
        writeInt(quantity)
        writeString(description)
        writeInt(status)
        writeString(redemptionCode)
        writeString(subtitle)
        // A present nullable Boolean takes two ints: 1, then 1 or 0. A null takes a single 0. For
        // example, false writes 1,0 and null writes 0.
        when (isRedeemable) {
            null -> writeInt( 0)
            else -> {
                writeInt( 1)
                writeInt(if (isRedeemable) 1 else 0)
            }
        }
        writeString(expirationText)
        writeString(termsUrl)
        writeString(supportEmail)
        writeString(supportPhone)
        writeString(trackingNumber)
        writeString(trackingUrl)
        writeString(category)
        writeString(primaryText)
        writeString(secondaryText)
        writeString(instructions)
        writeString(notes)
        // Uses the same two-int layout as isRedeemable.
        when (isShippable) {
            null -> writeInt( 0)
            else -> {
                writeInt( 1)
                writeInt(if (isShippable) 1 else 0)
            }
        }
        // Enums are written by name, and the reader rebuilds them with valueOf. Renaming or
        // removing a constant makes valueOf throw IllegalArgumentException for a parcel that
        // carries the old name.
        when (cancelReason) {
            null -> writeInt( 0)
            else -> {
                writeInt( 1)
                writeString(cancelReason.name)
            }
        }
        DateParceler.writeDate(shippedDate, this)
        DateParceler.writeDate(deliveredDate, this)
        // Uses the same flag-then-name layout as cancelReason.
        when (mobileStatus) {
            null -> writeInt( 0)
            else -> {
                writeInt( 1)
                writeString(mobileStatus.name)
            }
        }
        writeString(barcodeValue)
        writeString(barcodeType)
        writeString(barcodeImageUrl)
    }

    /**
     * Returns 0 because no file descriptors are written; it is final, so subclasses cannot change
     * it.
     */
    final override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = RedemptionCreator()
    }

    /**
     * Calls the constructor with positional arguments, so each read must take the same type in the
     * same order the writer used. It always builds a plain RewardRedemption.
     */
    class RedemptionCreator : Parcelable.Creator<RewardRedemption> {
        /**
         * id is written from a non-null property, so the !! assertion holds for parcels produced
         * by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RewardRedemption {
            // Nullable values carry a leading 0 (null) or 1 (value follows).
            return RewardRedemption(
                parcel.readString()!!,
                parcel.readString(),
                DateParceler.readDate(parcel),
                DateParceler.readDate(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else RedemptionStatus.valueOf(parcel.readString()!!) },
                DateParceler.readDate(parcel),
                DateParceler.readDate(parcel),
                parcel.readInt().let { if (it == 0) null else MobileStatus.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed-array unparceling.
         */
        override fun newArray(size: Int): Array<RewardRedemption?> {
            return arrayOfNulls(size)
        }
    }
}

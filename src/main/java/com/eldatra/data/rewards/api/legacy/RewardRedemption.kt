package com.eldatra.data.rewards.api.legacy

import android.os.Parcel
import android.os.Parcelable

import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultInt

import java.time.LocalDateTime

import com.lanlevan.lanlevan.models.rewards.RedemptionSection

import com.lanlevan.lanlevan.models.rewards.RewardRedemptionStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The reward redemption data object.
 * @property id The unique identifier of the redemption.
 * @property rewardId The identifier of the reward being redeemed.
 * @property createDate The date the redemption was created.
 * @property redemptionDate The date of the redemption.
 * @property pointsRedeemed The points spent to obtain this reward.
 * @property rewardName The name of the reward.
 * @property rewardDescription The description of the reward.
 * @property rewardImageUrl The image url of the reward.
 * @property rewardDetailImageUrl The detail image url of the reward.
 * @property denomination The denomination of this reward.
 * @property rewardLegal The legal terms associated with this reward.
 * @property pointsEarned The points earned for this reward.
 * @property virtualIncentivesLink The virtual incentives link of this reward.
 * @property redemptionOptionLabel The redemption option label for this redemption.
 * @property verificationCodeRequired Whether a verification code is required.
 * @property tangoRedemptionUrl The Tango redemption url of this reward.
 * @property tangoClaimCode The Tango claim code of this reward.
 * @property tangoRedemptionInstructions The Tango redemption instructions of this reward.
 * @property tangoPin The Tango pin of this reward.
 * @property tangoSecurityCode The Tango security code associated with this reward.
 * @property tangoSecurityUrl The Tango security url associated with this reward.
 * @property rewardType The reward type associated with this reward.
 * @property title The title of the redemption.
 * @property featured Whether the redemption is featured.
 * @property rewardRedemptionStatus The status associated with this redemption.
 * @property rewardPendingExpirationTime The pending expiration time of the redemption.
 * @property canceledDate The date time that the redemption was canceled.
 * @property redemptionSection The redemption section of this redemption.
 * @property barcode The barcode for the redemption.
 * @property barcodeType The barcode type for the barcode.
 * @property deepLinkUrl The deep link url associated with this redemption.
 * @property userAlerted Whether the user has been alerted of this redemption.
 */
@JsonClass(generateAdapter = true)
open class RewardRedemption(
    open val id: String,
    val rewardId: String?,
    val createDate: LocalDateTime?,
    open val redemptionDate: LocalDateTime?,
    @JsonDefaultInt
    open val pointsRedeemed: Int = 0,
    open val rewardName: String?,
    val rewardDescription: String?,
    val rewardImageUrl: String?,
    val rewardDetailImageUrl: String?,
    @JsonDefaultInt
    open val denomination: Int = 0,
    open val rewardLegal: String?,
    @JsonDefaultInt
    val pointsEarned: Int = 0,
    val virtualIncentivesLink: String?,
    open val redemptionOptionLabel: String?,
    val verificationCodeRequired: Boolean?,
    val tangoRedemptionUrl: String?,
    val tangoClaimCode: String?,
    val tangoRedemptionInstructions: String?,
    val tangoPin: String?,
    val tangoSecurityCode: String?,
    val tangoSecurityUrl: String?,
    open val rewardType: String?,
    val title: String?,
    val featured: Boolean?,
    val rewardRedemptionStatus: RewardRedemptionStatus?,
    val rewardPendingExpirationTime: LocalDateTime?,
    val canceledDate: LocalDateTime?,
    @Json(name = "mobileStatus")
    val redemptionSection: RedemptionSection?,
    val barcode: String?,
    val barcodeType: String?,
    val deepLinkUrl: String?,
    @JsonDefaultBoolean
    val userAlerted: Boolean = true
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering, adding or removing
     * a field on one side without the other shifts every later read. The id is non-null, so a null
     * string here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readSerializable() as LocalDateTime?,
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
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { RewardRedemptionStatus.valueOf(parcel.readString()!!) },
        parcel.readSerializable() as LocalDateTime?,
        parcel.readSerializable() as LocalDateTime?,
        parcel.readInt().takeIf { it != 0 }?.let { RedemptionSection.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * A null status counts as not canceled. Only the two cancel states return true.
     */
    open val isCanceled: Boolean
        get() = rewardRedemptionStatus == RewardRedemptionStatus.USER_CANCELED ||
            rewardRedemptionStatus == RewardRedemptionStatus.SUPPORT_CANCELED

    /**
     * Zero declares that the flattened data holds no file descriptors. It is final so subclasses
     * cannot change it.
     */
    final override fun describeContents() = 0
    /**
     * Nullable Booleans and enums are written as an int presence flag followed by the value: 0 for
     * null, 1 for present. This keeps null distinct from false or from any constant. Nullable
     * strings and dates need no flag because writeString and writeSerializable carry null
     * themselves.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(rewardId)
        // LocalDateTime goes through Java serialization. A null value is written as null, and the
        // reader's cast to LocalDateTime? accepts it.
        out.writeSerializable(createDate)
        out.writeSerializable(redemptionDate)
        out.writeInt(pointsRedeemed)
        out.writeString(rewardName)
        out.writeString(rewardDescription)
        out.writeString(rewardImageUrl)
        out.writeString(rewardDetailImageUrl)
        out.writeInt(denomination)
        out.writeString(rewardLegal)
        out.writeInt(pointsEarned)
        out.writeString(virtualIncentivesLink)
        out.writeString(redemptionOptionLabel)
        // For example, null writes the single int 0, true writes 1 then 1, and false writes 1 then
        // 0. The reader consumes the second int only when the first is non-zero.
        verificationCodeRequired.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeString(tangoRedemptionUrl)
        out.writeString(tangoClaimCode)
        out.writeString(tangoRedemptionInstructions)
        out.writeString(tangoPin)
        out.writeString(tangoSecurityCode)
        out.writeString(tangoSecurityUrl)
        out.writeString(rewardType)
        out.writeString(title)
        featured.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        // The enum travels by its constant name and is rebuilt with valueOf, which throws if the
        // name is not a constant of RewardRedemptionStatus on the reading side.
        rewardRedemptionStatus.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        out.writeSerializable(rewardPendingExpirationTime)
        out.writeSerializable(canceledDate)
        // Uses the same name-based encoding as the status, so RedemptionSection.valueOf throws on
        // an unknown name.
        redemptionSection.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(it.name)
            }
        }
        out.writeString(barcode)
        out.writeString(barcodeType)
        out.writeString(deepLinkUrl)
        // userAlerted is non-null, so it is a single int with no presence flag. Any non-zero value
        // reads back as true.
        out.writeInt(if (userAlerted) 1 else 0)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which a companion object
     * with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<RewardRedemption> {
        override fun createFromParcel(parcel: Parcel) = RewardRedemption(parcel)
        /**
         * Elements start as null and are filled by the caller.
         */
        override fun newArray(size: Int) = arrayOfNulls<RewardRedemption>(size)
    }

    /**
     * Compares fields one by one and returns at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain
        // RewardRedemption with the same fields, even though the class is open.
        if (javaClass != other?.javaClass) return false
        other as RewardRedemption
        if (id != other.id) return false
        if (redemptionDate != other.redemptionDate) return false
        if (pointsRedeemed != other.pointsRedeemed) return false
        if (rewardId != other.rewardId) return false
        if (rewardName != other.rewardName) return false
        if (rewardDescription != other.rewardDescription) return false
        if (rewardImageUrl != other.rewardImageUrl) return false
        if (denomination != other.denomination) return false
        if (rewardLegal != other.rewardLegal) return false
        if (pointsEarned != other.pointsEarned) return false
        if (rewardDetailImageUrl != other.rewardDetailImageUrl) return false
        if (virtualIncentivesLink != other.virtualIncentivesLink) return false
        if (redemptionOptionLabel != other.redemptionOptionLabel) return false
        if (verificationCodeRequired != other.verificationCodeRequired) return false
        if (tangoRedemptionUrl != other.tangoRedemptionUrl) return false
        if (tangoClaimCode != other.tangoClaimCode) return false
        if (tangoRedemptionInstructions != other.tangoRedemptionInstructions) return false
        if (tangoPin != other.tangoPin) return false
        if (tangoSecurityCode != other.tangoSecurityCode) return false
        if (tangoSecurityUrl != other.tangoSecurityUrl) return false
        if (rewardType != other.rewardType) return false
        if (title != other.title) return false
        if (featured != other.featured) return false
        if (rewardRedemptionStatus != other.rewardRedemptionStatus) return false
        if (rewardPendingExpirationTime != other.rewardPendingExpirationTime) return false
        if (canceledDate != other.canceledDate) return false
        if (redemptionSection != other.redemptionSection) return false
        if (barcode != other.barcode) return false
        if (barcodeType != other.barcodeType) return false
        if (deepLinkUrl != other.deepLinkUrl) return false
        if (userAlerted != other.userAlerted) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold in which null fields contribute 0, Int fields are added
        // directly, and overflow wraps silently. For example, with an id hash of 7 and a null
        // redemptionDate, the running value becomes 31 * 7 + 0 = 217.
        var result = id.hashCode()
        result = 31 * result + (redemptionDate?.hashCode() ?: 0)
        result = 31 * result + pointsRedeemed
        result = 31 * result + (rewardId?.hashCode() ?: 0)
        result = 31 * result + (rewardName?.hashCode() ?: 0)
        result = 31 * result + (rewardDescription?.hashCode() ?: 0)
        result = 31 * result + (rewardImageUrl?.hashCode() ?: 0)
        result = 31 * result + (rewardDetailImageUrl?.hashCode() ?: 0)
        result = 31 * result + denomination
        result = 31 * result + (rewardLegal?.hashCode() ?: 0)
        result = 31 * result + pointsEarned
        result = 31 * result + (virtualIncentivesLink?.hashCode() ?: 0)
        result = 31 * result + (redemptionOptionLabel?.hashCode() ?: 0)
        result = 31 * result + (verificationCodeRequired?.hashCode() ?: 0)
        result = 31 * result + (tangoRedemptionUrl?.hashCode() ?: 0)
        result = 31 * result + (tangoClaimCode?.hashCode() ?: 0)
        result = 31 * result + (tangoRedemptionInstructions?.hashCode() ?: 0)
        result = 31 * result + (tangoPin?.hashCode() ?: 0)
        result = 31 * result + (tangoSecurityCode?.hashCode() ?: 0)
        result = 31 * result + (tangoSecurityUrl?.hashCode() ?: 0)
        result = 31 * result + (rewardType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (featured?.hashCode() ?: 0)
        result = 31 * result + (rewardRedemptionStatus?.hashCode() ?: 0)
        result = 31 * result + (rewardPendingExpirationTime?.hashCode() ?: 0)
        result = 31 * result + (canceledDate?.hashCode() ?: 0)
        result = 31 * result + (redemptionSection?.hashCode() ?: 0)
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (barcodeType?.hashCode() ?: 0)
        result = 31 * result + (deepLinkUrl?.hashCode() ?: 0)
        result = 31 * result + userAlerted.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardRedemption(id='$id', rewardId=$rewardId, createDate=$createDate, " +
            "redemptionDate=$redemptionDate, pointsRedeemed=$pointsRedeemed, rewardName=$rewardName, " +
            "rewardDescription=$rewardDescription, rewardImageUrl=$rewardImageUrl, " +
            "rewardDetailImageUrl=$rewardDetailImageUrl, denomination=$denomination, " +
            "rewardLegal=$rewardLegal, pointsEarned=$pointsEarned, " +
            "virtualIncentivesLink=$virtualIncentivesLink, redemptionOptionLabel=$redemptionOptionLabel, " +
            "verificationCodeRequired=$verificationCodeRequired, tangoRedemptionUrl=$tangoRedemptionUrl, " +
            "tangoClaimCode=$tangoClaimCode, tangoRedemptionInstructions=$tangoRedemptionInstructions, " +
            "tangoPin=$tangoPin, tangoSecurityCode=$tangoSecurityCode, tangoSecurityUrl=$tangoSecurityUrl, " +
            "rewardType=$rewardType, title=$title, featured=$featured, " +
            "rewardRedemptionStatus=$rewardRedemptionStatus, " +
            "rewardPendingExpirationTime=$rewardPendingExpirationTime, canceledDate=$canceledDate, " +
            "redemptionSection=$redemptionSection, barcode=$barcode, barcodeType=$barcodeType, " +
            "deepLinkUrl=$deepLinkUrl, userAlerted=$userAlerted)"
    }
}

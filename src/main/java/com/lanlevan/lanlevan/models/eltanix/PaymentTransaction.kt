/*
 * Models a posted card transaction as an EltaNixEvent with all-nullable fields and hand-written
 * parcel support. The overrides expose it through the event contract: description falls back to an
 * empty string, points is totalPointsEarned truncated to an Int, pointsEarned is totalSpent, and
 * it is always viewable. writeToParcel and the file-private factory function share one field
 * order, and each nullable number or Boolean is preceded by a presence flag.
 */
package com.lanlevan.lanlevan.models.eltanix

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PaymentTransaction(
        val bonusPointsEarned: Int?,
        override val pointsAwardedDate: LocalDateTime?,
        val rawDescription: String?,
        val totalPointsEarned: Double?,
        val totalSpent: Double?,
        val transactionDate: LocalDateTime?,
        val transactionId: String?,
        val transactionPointsEarned: Double?,
        val transactionType: String?,
        val userId: String?,
        val userViewed: Boolean?
) : EltaNixEvent() {
    override val description: String
        get() = rawDescription ?: ""

    override val points: Int
        get() = totalPointsEarned?.toInt() ?: 0

    override val pointsEarned: Double?
        get() = totalSpent

    override val isViewable: Boolean
        get() = true

    override fun describeContents(): Int = 0

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        // For example, a bonusPointsEarned of 5 writes 1 then 5; null writes only 0.
        bonusPointsEarned.let { bonusPointsEarned ->
            if (bonusPointsEarned == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bonusPointsEarned)
            }
        }
        writeSerializable(pointsAwardedDate)
        writeString(rawDescription)
        totalPointsEarned.let { totalPointsEarned ->
            if (totalPointsEarned == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalPointsEarned)
            }
        }
        // totalPointsEarned then totalSpent must stay in this order in the factory too; both are
        // doubles, so a swap would read without error but exchange the values.
        totalSpent.let { pointsEarned ->
            if (pointsEarned == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(pointsEarned)
            }
        }
        // Dates go through Java serialization, and the factory casts them back to LocalDateTime.
        writeSerializable(transactionDate)
        writeString(transactionId)
        transactionPointsEarned.let { transactionPointsEarned ->
            if (transactionPointsEarned == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(transactionPointsEarned)
            }
        }
        writeString(transactionType)
        writeString(userId)
        userViewed.let { viewed ->
            if (viewed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (viewed) 1 else 0)
            }
        }
    }

    private class PaymentTransactionParcelCreator : Parcelable.Creator<PaymentTransaction> {
        /**
         * Delegates to the private factory below, which must read the parcel in write order.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentTransaction(parcel)

        override fun newArray(size: Int): Array<PaymentTransaction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentTransaction> = PaymentTransactionParcelCreator()
    }
}

/**
 * Shares the class name so CREATOR can call it like a constructor; each readInt() == 0 check
 * consumes the flag, and the value after it is read only when the flag is nonzero. For userViewed,
 * flag 1 followed by 0 reads as false.
 */
private fun PaymentTransaction(parcel: Parcel): PaymentTransaction = PaymentTransaction(
        bonusPointsEarned = if (parcel.readInt() == 0) null else parcel.readInt(),
        pointsAwardedDate = parcel.readSerializable() as LocalDateTime?,
        rawDescription = parcel.readString(),
        totalPointsEarned = if (parcel.readInt() == 0) null else parcel.readDouble(),
        totalSpent = if (parcel.readInt() == 0) null else parcel.readDouble(),
        transactionDate = parcel.readSerializable() as LocalDateTime?,
        transactionId = parcel.readString(),
        transactionPointsEarned = if (parcel.readInt() == 0) null else parcel.readDouble(),
        transactionType = parcel.readString(),
        userId = parcel.readString(),
        userViewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
)

/*
 * Models a card hold as an EltaNixEvent whose fields are all nullable, and makes it parcelable by
 * hand. The overrides map the hold onto the event contract: description falls back to an empty
 * string, the date and amount come from transactionDate and totalSpent, and points is always 0.
 * writeToParcel and the file-private factory function must handle fields in the same order,
 * because a Parcel stores no field names.
 */
package com.lanlevan.lanlevan.models.eltanix

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PaymentCardHold(
        val rawDescription: String?,
        val totalSpent: Double?,
        val transactionDate: LocalDateTime?,
        val transactionId: String?,
        val transactionType: String?,
        val userId: String?,
        val userViewed: Boolean?
) : EltaNixEvent() {
    override val description: String
        get() = rawDescription ?: ""

    override val pointsAwardedDate: LocalDateTime?
        get() = transactionDate

    override val pointsEarned: Double?
        get() = totalSpent

    override val points: Int
        get() = 0

    override fun describeContents(): Int = 0

    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(output: Parcel, flags: Int) = with(output) {
        writeString(rawDescription)
        totalSpent.let { pointsEarned ->
            if (pointsEarned == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(pointsEarned)
            }
        }
        // The Joda date is written with Java serialization, and the factory casts it back after
        // readSerializable.
        writeSerializable(transactionDate)
        writeString(transactionId)
        writeString(transactionType)
        writeString(userId)
        userViewed.let { viewed ->
            if (viewed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, false writes 1 then 0, while null writes only 0, so a null Boolean
                // takes one int and a set one takes two.
                writeInt(if (viewed) 1 else 0)
            }
        }
    }

    private class PaymentCardHoldParcelCreator : Parcelable.Creator<PaymentCardHold> {
        /**
         * Delegates to the private factory below, which reads fields in the order they were
         * written.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentCardHold(parcel)

        override fun newArray(size: Int): Array<PaymentCardHold?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentCardHold> = PaymentCardHoldParcelCreator()
    }
}

/**
 * Mirrors writeToParcel step by step; for example, a flag of 0 for totalSpent means no double
 * follows, so the next read is the date.
 */
private fun PaymentCardHold(parcel: Parcel): PaymentCardHold = PaymentCardHold(
    rawDescription = parcel.readString(),
    totalSpent = if (parcel.readInt() == 0) null else parcel.readDouble(),
    transactionDate = parcel.readSerializable() as LocalDateTime?,
    transactionId = parcel.readString(),
    transactionType = parcel.readString(),
    userId = parcel.readString(),
    userViewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
)

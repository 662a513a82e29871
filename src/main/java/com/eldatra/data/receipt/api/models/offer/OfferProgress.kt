/*
 * Carries an offer's progress counters and completion state, and copies itself through an Android
 * Parcel by hand. A Parcel holds no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. Each nullable number is preceded by an int flag:
 * 0 for null, or 1 followed by the value. A generated Moshi adapter also builds this class from
 * JSON and relies on the defaults of progress and pointsAwarded.
 */
package com.eldatra.data.receipt.api.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferProgress(
    @JsonDefaultInt val progress: Int = 0,
    val completedDate: String?,
    @JsonDefaultInt val pointsAwarded: Int = 0,
    val quantityRequired: Int?,
    val quantityRemaining: Int?,
    val dollarAmountRequired: Double?,
    val dollarAmountRemaining: Double?,
    val redemptionsAllowed: Int?,
    val redemptionCount: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(progress)
        out.writeString(completedDate)
        out.writeInt(pointsAwarded)
        // The flag comes first, then the value. For example, quantityRequired = 5 writes 1 then 5,
        // while null writes only 0. Dropping a flag on either side would shift every later field.
        if (quantityRequired == null) out.writeInt(0) else out.writeInt(1).also { out.writeInt(quantityRequired) }
        if (quantityRemaining == null) out.writeInt(0) else out.writeInt(1).also { out.writeInt(quantityRemaining) }
        if (dollarAmountRequired == null) out.writeInt(0) else out.writeInt(1).also { out.writeDouble(dollarAmountRequired) }
        if (dollarAmountRemaining == null) out.writeInt(0) else out.writeInt(1).also { out.writeDouble(dollarAmountRemaining) }
        if (redemptionsAllowed == null) out.writeInt(0) else out.writeInt(1).also { out.writeInt(redemptionsAllowed) }
        if (redemptionCount == null) out.writeInt(0) else out.writeInt(1).also { out.writeInt(redemptionCount) }
    }

    companion object CREATOR : Parcelable.Creator<OfferProgress> {
        override fun createFromParcel(parcel: Parcel): OfferProgress {
            // Reads in strict write order. Each flag int decides whether the following int or
            // double is read, so a null field consumes one entry and a set field consumes two.
            return OfferProgress(
                progress = parcel.readInt(),
                completedDate = parcel.readString(),
                pointsAwarded = parcel.readInt(),
                quantityRequired = if (parcel.readInt() == 0) null else parcel.readInt(),
                quantityRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                dollarAmountRequired = if (parcel.readInt() == 0) null else parcel.readDouble(),
                dollarAmountRemaining = if (parcel.readInt() == 0) null else parcel.readDouble(),
                redemptionsAllowed = if (parcel.readInt() == 0) null else parcel.readInt(),
                redemptionCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<OfferProgress?> = arrayOfNulls(size)
    }
}

/*
 * Holds an offer's progress as a Moshi-generated JSON model that is also hand-written
 * `Parcelable`. `progress` and `pointsAwarded` default to 0. The parcel holds `progress`,
 * `completedDate` and `pointsAwarded`, then each nullable number as a presence int followed by the
 * value when present. `writeToParcel` and the private parcel constructor must keep the same field
 * order and flag scheme.
 */
package com.lanlevan.lanlevan.models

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
    val redemptionCount: Int?) : Parcelable {
    /**
     * The companion object is the `CREATOR` that Android uses to rebuild instances and arrays from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OfferProgress> {
        override fun createFromParcel(parcel: Parcel): OfferProgress {
            return OfferProgress(parcel)
        }

        override fun newArray(size: Int): Array<OfferProgress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in write order. For each nullable field it reads a presence flag first. For
     * example, a null `quantityRequired` was written as just 0, so it reads back null without
     * consuming a value. A value of 5 was written as 1 then 5.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        // `writeString` accepts null, so `completedDate` needs no presence flag.
        parcel.writeString(completedDate)
        parcel.writeInt(pointsAwarded)
        // Writing 0 marks the field absent. Writing 1 means the next int holds its value.
        if (quantityRequired == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(quantityRequired)
        }
        if (quantityRemaining == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(quantityRemaining)
        }
        // The dollar amounts use the same flag scheme but are written as doubles.
        if (dollarAmountRequired == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(dollarAmountRequired)
        }
        if (dollarAmountRemaining == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(dollarAmountRemaining)
        }
        if (redemptionsAllowed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(redemptionsAllowed)
        }
        if (redemptionCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(redemptionCount)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}

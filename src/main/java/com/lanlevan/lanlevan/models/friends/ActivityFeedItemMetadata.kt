/*
 * Holds the optional details attached to an activity feed item, read from JSON with Moshi and
 * passed between Android components as a Parcelable. A parcel carries no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and with the
 * same presence markers. The nested store is written inline through its own writeToParcel and read
 * back through its own CREATOR.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedItemMetadata(
    @param:Json(name = "isDigitalReceipt") val isDigitalReceipt: Any?,
    val pointsEarned: Double?,
    val calsaVikId: String?,
    val purchaseDate: String?,
    val receiptId: String?,
    @param:Json(name = "store") val receiptActivityFeedItemStore: ReceiptActivityFeedItemStore?,
    val totalSpent: Double?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, which is why the reader uses readValue with
        // this class's loader rather than a typed read.
        parcel.writeValue(isDigitalReceipt)
        // writeDouble cannot encode null, so each nullable number gets a 0/1 presence marker
        // first; for example, null writes only 0, while 12.5 writes 1 and then 12.5.
        if (pointsEarned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pointsEarned)
        }
        parcel.writeString(calsaVikId)
        parcel.writeString(purchaseDate)
        parcel.writeString(receiptId)
        // The store follows the same marker scheme, and its own fields are written directly after
        // the 1.
        if (receiptActivityFeedItemStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiptActivityFeedItemStore.writeToParcel(parcel, flags)
        }
        if (totalSpent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalSpent)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityFeedItemMetadata> {
            override fun createFromParcel(parcel: Parcel): ActivityFeedItemMetadata {
                // Reads in exactly writeToParcel's order; a change on one side must be mirrored on
                // the other, or every later field is read from the wrong bytes.
                return ActivityFeedItemMetadata(
                    parcel.readValue(ActivityFeedItemMetadata::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ReceiptActivityFeedItemStore.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ActivityFeedItemMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds four optional receipt fields read from JSON that can also travel through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * receiptType, orderNumber, a presence marker plus flag for shipped, then status. Any field added
 * to one side must be added to the other at the same position.
 */
package com.lanlevan.lanlevan.models.receipt

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalReceiptMetaData(
    val receiptType: String?,
    val orderNumber: String?,
    val shipped: Boolean?,
    val status: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalReceiptMetaData> = object : Parcelable.Creator<DigitalReceiptMetaData> {
            override fun createFromParcel(parcel: Parcel) = DigitalReceiptMetaData(
                receiptType = parcel.readString(),
                orderNumber = parcel.readString(),
                // A leading 0 marks a null value, otherwise the flag itself follows
                shipped = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                status = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DigitalReceiptMetaData?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(receiptType)
            writeString(orderNumber)
            // Example: shipped = false writes 1 then 0 and reads back as false, while null writes
            // only 0.
            if (shipped == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (shipped) 1 else 0)
            }
            writeString(status)
        }
    }
}

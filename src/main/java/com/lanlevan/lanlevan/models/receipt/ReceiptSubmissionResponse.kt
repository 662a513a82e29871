/*
 * Holds the result of a receipt submission and flattens it into an Android Parcel field by field.
 * Each nullable field is written as a 0/1 presence int followed by its value only when present,
 * and ParcelCreator reads in the same sequence. Both methods must change together, since a Parcel
 * has no field names and any order mismatch misreads all later values.
 */
package com.lanlevan.lanlevan.models.receipt

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class ReceiptSubmissionResponse(
    val id: String,
    val dateScanned: LocalDateTime?,
    val receiptProcessor: ReceiptProcessor?,
    val imageLongestEdge: Int,
    val imageQuality: Int,
    val imageCaptureEnabled: Boolean?,
    val digitalReceiptMetaData: DigitalReceiptMetaData?,
    val collision: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is id, dateScanned, receiptProcessor, imageLongestEdge, imageQuality,
     * imageCaptureEnabled, digitalReceiptMetaData, collision; createFromParcel expects exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(dateScanned)

        if (receiptProcessor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a constant breaks
            // reading older parcels.
            out.writeString(receiptProcessor.name)
        }

        out.writeInt(imageLongestEdge)
        out.writeInt(imageQuality)

        if (imageCaptureEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans become ints: collision = true writes 1 then 1, false writes 1 then 0, and
            // null writes a single 0.
            out.writeInt(if (imageCaptureEnabled) 1 else 0)
        }

        if (digitalReceiptMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested metadata writes itself and is read back through its own CREATOR at the same
            // position.
            digitalReceiptMetaData.writeToParcel(out, flags)
        }

        if (collision == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (collision) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptSubmissionResponse> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ReceiptSubmissionResponse> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read consumes the parcel
         * in write order; the presence flag is read before its value.
         */
        override fun createFromParcel(source: Parcel): ReceiptSubmissionResponse =
            ReceiptSubmissionResponse(
                source.readString()!!,
                source.readSerializable() as LocalDateTime?,
                if (source.readInt() == 0) null else ReceiptProcessor.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else DigitalReceiptMetaData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

        override fun newArray(size: Int): Array<ReceiptSubmissionResponse?> = arrayOfNulls(size)
    }
}

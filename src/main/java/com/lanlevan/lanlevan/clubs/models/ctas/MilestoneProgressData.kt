/*
 * Carries two labels, a completion value and an optional receipt label. It can be read from JSON
 * through Moshi codegen and passed between Android components as a Parcelable. The parcel is
 * written and read field by field in one fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.ctas

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneProgressData(
    val milestoneLabel: String,
    val progressLabel: String,
    val completionPercentage: Float,
    val receiptProgressLabel: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in declaration order. createFromParcel must read them back in exactly this
     * order, because a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(milestoneLabel)
            writeString(progressLabel)
            writeFloat(completionPercentage)
            writeString(receiptProgressLabel)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MilestoneProgressData> {
            // The !! on the two labels turns a null label into an exception, while
            // receiptProgressLabel, being nullable, is read without it.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                MilestoneProgressData(
                    milestoneLabel = readString()!!,
                    progressLabel = readString()!!,
                    completionPercentage = readFloat(),
                    receiptProgressLabel = readString()
                )
            }

            override fun newArray(size: Int): Array<MilestoneProgressData?> = arrayOfNulls(size)
        }
    }
}

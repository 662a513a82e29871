/*
 * Holds the four strings of an opt-out dialog, which can be built from JSON through Moshi and
 * passed through an Android Parcel.
 */
package com.eldatra.clubs.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OptOutDialogData(
    val titleText: String,
    val bodyText: String,
    val negativeButtonText: String,
    val positiveButtonText: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written in declaration order, and createFromParcel must read them back in
     * exactly this order because a Parcel carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(titleText)
        out.writeString(bodyText)
        out.writeString(negativeButtonText)
        out.writeString(positiveButtonText)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OptOutDialogData> = object : Parcelable.Creator<OptOutDialogData>
                {
            // Each readString result is asserted non-null, so a parcel that holds a null string
            // throws here.
            override fun createFromParcel(parcel: Parcel): OptOutDialogData = OptOutDialogData(
                    titleText = parcel.readString()!!,
            bodyText = parcel.readString()!!,
            negativeButtonText = parcel.readString()!!,
            positiveButtonText = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<OptOutDialogData?> = arrayOfNulls(size)
        }
    }
}

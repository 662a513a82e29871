/*
 * Holds the four strings of the opt-out confirmation dialog: a title, a body and two button
 * labels. It is parsed from JSON by a generated adapter and sent through a Parcel, usually inside
 * ClubsSettingsDataResponse, which calls this class's writeToParcel and CREATOR in place.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptOutDialogData(
    val titleText: String,
    val bodyText: String,
    val negativeButtonText: String,
    val positiveButtonText: String
) : Parcelable {

    /**
     * The write order of title, body, negative and positive must match the read order in
     * createFromParcel; swapping two lines here would silently swap the dialog's labels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleText)
        parcel.writeString(bodyText)
        parcel.writeString(negativeButtonText)
        parcel.writeString(positiveButtonText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptOutDialogData> {
            // Arguments are read in constructor order, so each position in the parcel maps to the
            // same field as it did on write; `!!` throws on any null string.
            override fun createFromParcel(parcel: Parcel): OptOutDialogData {
                return OptOutDialogData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OptOutDialogData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds four optional legal text strings, each defaulting to null, readable from JSON through
 * Moshi and passed between Android components as a Parcelable.
 */
package com.lanlevan.lanlevan.clubs.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class LegalText(
    val privacyPolicy: String? = null,
    val termsAndConditions: String? = null,
    val financialIncentives: String? = null,
    val termsOfServices: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The four strings are written in declaration order and read back by position in
     * createFromParcel, so a new field must go at the same position on both sides; null values
     * survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(privacyPolicy)
            it.writeString(termsAndConditions)
            it.writeString(financialIncentives)
            it.writeString(termsOfServices)
        }
    }

    companion object CREATOR : Parcelable.Creator<LegalText> {
        override fun createFromParcel(parcel: Parcel): LegalText {
            return LegalText(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LegalText?> {
            return arrayOfNulls(size)
        }
    }
}

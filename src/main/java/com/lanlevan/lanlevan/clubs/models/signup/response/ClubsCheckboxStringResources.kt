/*
 * Carries a single required checkboxText string with no default and stores it in an Android Parcel
 * as one string.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsCheckboxStringResources(
    val checkboxText: String,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkboxText)
    }

    companion object CREATOR: Parcelable.Creator<ClubsCheckboxStringResources> {
        /**
         * The non-null assertion throws if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel): ClubsCheckboxStringResources =
            ClubsCheckboxStringResources(parcel.readString()!!)

        override fun newArray(size: Int): Array<ClubsCheckboxStringResources?> = arrayOfNulls(size)
    }
}

/*
 * Holds whether the checkbox is required and how it is aligned, with defaults for both so that
 * JSON may omit them, and writes itself into an Android Parcel.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import signupprompt.ClubsSignupPromptAlignment

@JsonClass(generateAdapter = true)
data class ClubsCheckboxRules(
    val required: Boolean = false,
    val alignment: ClubsSignupPromptAlignment = ClubsSignupPromptAlignment.ABOVE_JOIN,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes required as 1 or 0 and then alignment, and createFromParcel reads them back in the
     * same order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (required) 1 else 0)
        alignment.writeToParcel(parcel, flags)
    }

    companion object CREATOR: Parcelable.Creator<ClubsCheckboxRules> {
        override fun createFromParcel(parcel: Parcel): ClubsCheckboxRules = ClubsCheckboxRules(
            parcel.readInt() != 0,
            ClubsSignupPromptAlignment.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ClubsCheckboxRules?> = arrayOfNulls(size)
    }
}

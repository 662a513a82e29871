/*
 * Identifies the input kind of a club signup prompt and makes it Parcelable. The constant's name
 * is written as a string and read back with valueOf.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcel
import android.os.Parcelable

enum class ClubsSignupPromptDataType : Parcelable {
    CALENDAR_INPUT,
    CHECKBOX_INPUT;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant's name is stored, so renaming a constant breaks parcels written under the
     * old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsSignupPromptDataType> = object: Parcelable.Creator<ClubsSignupPromptDataType> {
            override fun createFromParcel(parcel: Parcel): ClubsSignupPromptDataType {
                // A null string throws at !!, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ClubsSignupPromptDataType?> {
                return arrayOfNulls(size)
            }
        }
    }
}

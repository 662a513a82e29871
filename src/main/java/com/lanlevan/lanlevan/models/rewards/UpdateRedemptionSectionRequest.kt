/*
 * Holds a single MobileChange value. The generated Moshi adapter turns it into JSON, and it
 * travels between Android components as a Parcelable by writing and reading the enum's name.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable
import redemption.MobileChange
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRedemptionSectionRequest(
    val mobileChange: MobileChange
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the enum's name is written, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(mobileChange.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRedemptionSectionRequest> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UpdateRedemptionSectionRequest> {
        /**
         * Throws if the string read is null or is not the name of a MobileChange constant.
         */
        override fun createFromParcel(parcel: Parcel): UpdateRedemptionSectionRequest = with(parcel) {
            UpdateRedemptionSectionRequest(
                mobileChange = MobileChange.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateRedemptionSectionRequest?>(size)
    }
}

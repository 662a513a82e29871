/*
 * Holds two booleans, accepted and required, and is made Parcelable by hand. Each is written as an
 * int, 1 for true and 0 for false, with accepted first. CREATOR reads them back in that order and
 * counts any non-zero int as true.
 */
package com.eldatra.user.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorlaTecStatus(
    val accepted: Boolean,
    val required: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (accepted) 1 else 0)
        out.writeInt(if (required) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LorlaTecStatus> =
            object : Parcelable.Creator<LorlaTecStatus> {
                override fun createFromParcel(parcel: Parcel): LorlaTecStatus {
                    // Arguments are evaluated left to right, so the first readInt feeds accepted,
                    // matching writeToParcel. Swapping the writes would swap the flags.
                    return LorlaTecStatus(parcel.readInt() != 0, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<LorlaTecStatus?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

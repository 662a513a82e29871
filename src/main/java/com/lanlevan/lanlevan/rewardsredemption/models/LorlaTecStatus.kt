/*
 * Pairs an accepted flag with a required flag, parsed from JSON by Moshi and passed between
 * Android components as a Parcelable. writeToParcel stores each Boolean as an int, and
 * LorlaTecStatusCreator reads them back in the same order.
 */
package com.lanlevan.lanlevan.rewardsredemption.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorlaTecStatus(
    val accepted: Boolean,
    val required: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(accepted) 1 else 0)
        out.writeInt(if(required) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LorlaTecStatus> = LorlaTecStatusCreator()
    }

    class LorlaTecStatusCreator : Parcelable.Creator<LorlaTecStatus> {

        override fun createFromParcel(parcel: Parcel): LorlaTecStatus {
            // Any nonzero int reads as true, and the reads must follow the write order: accepted,
            // then required.
            val accepted = parcel.readInt() != 0
            val required = parcel.readInt() != 0
            return LorlaTecStatus(accepted, required)
        }

        override fun newArray(size: Int): Array<LorlaTecStatus?> = arrayOfNulls(size)
    }
}

/*
 * Holds a text string and its color string as a Parcelable. writeToParcel writes text and then
 * color, and TextDataCreator reads them back in that same order, so reordering either side would
 * swap the two fields.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable

import cy0.v_2

@v_2(generateAdapter = true)
open class TextData(
    open val text: String,
    open val color: String
) : Parcelable {

    final override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextData> = TextDataCreator()
    }
    class TextDataCreator : Parcelable.Creator<TextData> {
        /**
         * The !! throws if the parcel holds a null string at either position.
         */
        override fun createFromParcel(parcel: Parcel) = TextData(
            text = parcel.readString()!!,
            color = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TextData>(size)
    }
}

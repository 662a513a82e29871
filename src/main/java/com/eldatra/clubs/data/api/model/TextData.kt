/*
 * Pairs a text string with a color string, which can be read from JSON through Moshi and
 * transferred through an Android Parcel.
 */
package com.eldatra.clubs.data.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class TextData(public open val text: String, public open val color: String) : Parcelable {
    final override fun describeContents(): Int = 0

    /**
     * text is written before color, and createFromParcel reads the two strings in that same order,
     * asserting that each one is non-null.
     */
    override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(text)
        out.writeString(color)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TextData> = object : Parcelable.Creator<TextData> {
            override fun createFromParcel(parcel: Parcel): TextData = TextData(
                    text = parcel.readString()!!,
            color = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<TextData?> = arrayOfNulls(size)
        }
    }
}

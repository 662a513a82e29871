/*
 * Holds one legal link, made of display text and a URL, that can be parsed from JSON and sent
 * through a Parcel. Its two strings are written and read in the same fixed order.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalTextItem(
    val text: String,
    val url: String
) : Parcelable {

    /**
     * Writes text and then url; the parent model calls this for each list item, directly after the
     * item count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegalTextItem> {
            // Reads text then url in the order they were written; `!!` throws if either string is
            // null.
            override fun createFromParcel(parcel: Parcel): LegalTextItem {
                return LegalTextItem(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LegalTextItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

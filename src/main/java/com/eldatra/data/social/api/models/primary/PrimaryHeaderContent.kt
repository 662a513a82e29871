/*
 * Holds a header's text and its background and text colours as plain strings, each possibly null,
 * with two ready-made instances. Its Parcel form is the three strings in declaration order, which
 * PrimaryHeader writes inside its own parcel.
 */
package com.eldatra.data.social.api.models.primary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryHeaderContent(
    val text: String?,
    val backgroundColor: String?,
    val textColor: String?
) : Parcelable {
    companion object {

        /**
         * All three fields are null.
         */
        @JvmField
        val EMPTY = PrimaryHeaderContent(
            text = null,
            backgroundColor = null,
            textColor = null
        )

        @JvmField
        val TARGET = PrimaryHeaderContent(
            text = "TARGET",
            backgroundColor = "#FFEDD5",
            textColor = "#FC8500"
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<PrimaryHeaderContent> {
            override fun createFromParcel(source: Parcel): PrimaryHeaderContent {
                // Reads in the same order that writeToParcel writes; Parcel strings may be null,
                // so null fields come back as null.
                return PrimaryHeaderContent(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PrimaryHeaderContent?>(size)
        }
    }
    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
            writeString(backgroundColor)
            writeString(textColor)
        }
    }
}

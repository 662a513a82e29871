/*
 * Holds a required title and an optional description, and writes them to a Parcel in that order,
 * which CREATOR reads back the same way. LorriTecItem writes and reads these two values inline in
 * its own parcel, so changing this order shifts every field that follows them there.
 */
package com.lanlevan.lanlevan.models.lorritec

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorriTecItemContent(
    val title: String,
    val description: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(description)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<LorriTecItemContent> {
            override fun createFromParcel(parcel: Parcel): LorriTecItemContent {
                // A null title in the parcel makes !! throw, while description may come back null.
                return LorriTecItemContent(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LorriTecItemContent?> {
                return Array(size) { null }
            }
        }
    }
}

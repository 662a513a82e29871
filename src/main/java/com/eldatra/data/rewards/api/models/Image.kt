/*
 * Image holds a source and alt text and is Parcelable, rebuilt from a Parcel by the nested creator
 * published as CREATOR.
 */
package com.eldatra.data.rewards.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val src: String,
    val alt: String
) : Parcelable {
    class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(source: Parcel): Image {
            // Reads src then alt, matching the order writeToParcel writes them; the !! throws if
            // either string reads back null.
            return Image(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(src)
            writeString(alt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }
}

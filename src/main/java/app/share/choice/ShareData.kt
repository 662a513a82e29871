/*
 * Holds an optional title, text and url to share, and moves them through a Parcel. writeToParcel
 * writes each field as a nullable string in the order title, text, url. CREATOR reads three
 * strings back by position into the same constructor slots, so null fields survive the round trip.
 * Any reordering must be made on both sides.
 */
package app.share.choice

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Data to share: a title, a text and a url.
 */
@SuppressLint("ParcelCreator")
data class ShareData(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(title)
        out.writeString(text)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareData> =
            object : Parcelable.Creator<ShareData> {
                override fun createFromParcel(parcel: Parcel): ShareData {
                    return ShareData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ShareData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

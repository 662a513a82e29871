/*
 * Holds a typed feed header with its content and version, built from JSON through a generated
 * Moshi adapter and sent between Android components as a Parcelable. The parcel holds the type
 * name, then the content's own fields, then the version, and the CREATOR must read them in exactly
 * that order.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.ActivityFeedComponentType

@JsonClass(generateAdapter = true)
data class PrimaryHeader(
    val type: ActivityFeedComponentType,
    val content: PrimaryHeaderContent,
    val version: Int = 0
) : Parcelable {
    companion object {
        val defaultHeader = PrimaryHeader(
            type = ActivityFeedComponentType.TAG,
            content = PrimaryHeaderContent.EMPTY
        )

        val previewHeader = PrimaryHeader(
            type = ActivityFeedComponentType.TAG,
            content = PrimaryHeaderContent.SAMPLE
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryHeader> =
            object : Parcelable.Creator<PrimaryHeader> {
                override fun createFromParcel(source: Parcel): PrimaryHeader {
                    // The !! throws if the string read is null, and valueOf throws if it names no
                    // constant of ActivityFeedComponentType.
                    val type = ActivityFeedComponentType.valueOf(source.readString()!!)
                    val header = PrimaryHeaderContent.CREATOR.createFromParcel(source)
                    val version = source.readInt()
                    return PrimaryHeader(type, header, version)
                }

                override fun newArray(size: Int): Array<PrimaryHeader?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the order the CREATOR reads; the content writes itself in the middle, between the
     * type name and the version.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        content.writeToParcel(dest, flags)
        dest.writeInt(version)
    }
}

/*
 * Combines an ActivityFeedComponentType, a SecondaryBodyContent and a version number, with version
 * defaulting to 0, and makes them Parcelable, with the type stored by enum name.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryBody(
    val type: ActivityFeedComponentType,
    val content: SecondaryBodyContent,
    val version: Int = 0
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // The content writes its fields inline into this same parcel, so createFromParcel must
        // call SecondaryBodyContent.CREATOR at exactly this point, between the type name and the
        // version int.
        content.writeToParcel(parcel, flags)
        parcel.writeInt(version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondaryBody> = object : Parcelable.Creator<SecondaryBody> {
            override fun createFromParcel(parcel: Parcel): SecondaryBody {
                return SecondaryBody(
                    type = ActivityFeedComponentType.valueOf(parcel.readString()!!),
                    content = SecondaryBodyContent.CREATOR.createFromParcel(parcel),
                    version = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SecondaryBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}

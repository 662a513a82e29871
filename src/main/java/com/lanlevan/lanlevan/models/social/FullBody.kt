/*
 * A Parcelable model with a generated JSON adapter that pairs a component type with its full-body
 * content and a version number. writeToParcel and CREATOR must handle the fields in the same
 * order: type name, then content, then version.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.ActivityFeedComponentType

@JsonClass(generateAdapter = true)
data class FullBody(
    val type: ActivityFeedComponentType,
    val content: FullBodyContent,
    val version: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is stored by its name. Reading it back calls valueOf, which throws if the
            // name is not in the enum, and the !! fails on a null string.
            writeString(type.name)
            content.writeToParcel(this, flags)
            writeInt(version)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FullBody> {
            override fun createFromParcel(parcel: Parcel) = FullBody(
                type = ActivityFeedComponentType.valueOf(parcel.readString()!!),
                content = FullBodyContent.CREATOR.createFromParcel(parcel),
                version = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<FullBody>(size)
        }

        /**
         * version takes the constructor default of 0 here.
         */
        val EMPTY = FullBody(type = ActivityFeedComponentType.BRAND_METADATA, content = FullBodyContent.EMPTY)
    }
}

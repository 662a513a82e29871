/*
 * Describes a feed body component: its component type, its content, a version and an optional
 * navigation target given as a hint and an ID. The Moshi adapter fills it from JSON, with the last
 * three fields falling back to 0 and null, and the Parcel form lets it cross Android component
 * boundaries.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.social.data.api.models.secondary.SecondaryHeader

import com.eldatra.social.data.api.models.secondary.SecondaryBodyContent

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.ActivityFeedComponentType
import com.lanlevan.lanlevan.models.social.NavigationHint

@JsonClass(generateAdapter = true)
data class SecondaryBody(
    val type: ActivityFeedComponentType,
    val content: SecondaryBodyContent,
    val version: Int = 0,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        content.writeToParcel(dest, flags)
        dest.writeInt(version)
        // The hint is stored as a 0 or 1 flag followed, when present, by its enum name. Version
        // comes before it here, unlike in SecondaryHeader, so each class's reader must follow its
        // own writer.
        if (navigationHint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(navigationHint.name)
        }
        // writeString accepts null and readString returns it as null, so the ID needs no presence
        // flag.
        dest.writeString(navigationID)
    }

    companion object CREATOR : Parcelable.Creator<SecondaryBody> {

        override fun createFromParcel(parcel: Parcel): SecondaryBody {
            return SecondaryBody(
                ActivityFeedComponentType.valueOf(parcel.readString()!!),
                SecondaryBodyContent.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else NavigationHint.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out SecondaryBody?> = arrayOfNulls(size)

        val empty = SecondaryBody(
                type = ActivityFeedComponentType.BRAND_METADATA,
                content = SecondaryBodyContent.EMPTY
        )

        val tagSample = SecondaryBody(
                type = ActivityFeedComponentType.TAG,
                content = SecondaryBodyContent(
                        "Corner Pharmacy", "#FC8500", null, null, null, null, "#FFEDD5", null, null, null
                )
        )
    }
}

/*
 * Describes a feed header component with the same fields as SecondaryBody but a different parcel
 * order: type name, content, navigation hint, navigation ID and finally version. The Moshi adapter
 * builds it from JSON, and the CREATOR rebuilds it from a Parcel written by writeToParcel.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.social.data.api.models.secondary.SecondaryHeaderContent

import com.eldatra.social.data.api.models.secondary.SecondaryBody

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.ActivityFeedComponentType
import com.lanlevan.lanlevan.models.social.NavigationHint

@JsonClass(generateAdapter = true)
data class SecondaryHeader(
    val type: ActivityFeedComponentType,
    val content: SecondaryHeaderContent,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null,
    val version: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        content.writeToParcel(dest, flags)
        // A lone 0 flag stands for no hint; otherwise 1 precedes the enum name, and the reader
        // checks this flag before calling valueOf.
        if (navigationHint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(navigationHint.name)
        }
        dest.writeString(navigationID)
        dest.writeInt(version)
    }

    companion object CREATOR : Parcelable.Creator<SecondaryHeader> {
        override fun createFromParcel(parcel: Parcel): SecondaryHeader {
            // Values are read in write order and passed positionally, matching the constructor
            // order, so reordering either the reads or the constructor parameters would shift
            // values into the wrong fields.
            return SecondaryHeader(
                ActivityFeedComponentType.valueOf(parcel.readString()!!),
                SecondaryHeaderContent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NavigationHint.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out SecondaryHeader?> = arrayOfNulls(size)

        val empty = SecondaryHeader(
                type = ActivityFeedComponentType.TAG,
                content = SecondaryHeaderContent.EMPTY
        )
    }
}

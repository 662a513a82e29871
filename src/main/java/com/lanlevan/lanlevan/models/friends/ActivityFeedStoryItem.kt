package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Story item of an activity feed entry.
 *
 * @property value Value of activity feed story item.
 * @property type Type of activity feed story item.
 * @property index Index of activity feed story item.
 */
@JsonClass(generateAdapter = true)
data class ActivityFeedStoryItem(
    val value: String,
    val type: ActivityFeedStoryType,
    val index: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        // The type is stored by enum name, so renaming an ActivityFeedStoryType constant breaks
        // parcels written before the rename.
        out.writeString(type.name)
        out.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<ActivityFeedStoryItem> {
        override fun createFromParcel(parcel: Parcel): ActivityFeedStoryItem? {
            return ActivityFeedStoryItem(parcel.readString()!!,
                ActivityFeedStoryType.valueOf(parcel.readString()!!), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ActivityFeedStoryItem?> = arrayOfNulls(size)
    }
}

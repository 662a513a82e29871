/*
 * Holds one page of a feed whose next-page token is a string. It can also be packed into and
 * restored from an Android Parcel. writeToParcel and the nested creator share one field order that
 * both must keep. lastUpdated goes through Java serialization, and each feed item through
 * ActivityFeedItem's own parcel code.
 */
package com.eldatra.data.social.impl.network.models

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class NetworkPaginatedMeFeed(
    val nextPage: String?,
    val owner: String,
    val lastUpdated: DateTime,
    @Json(name = "items")
    val activityFeedItems: List<ActivityFeedItem>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back, so nextPage needs no presence
        // flag.
        out.writeString(nextPage)
        out.writeString(owner)
        // Joda DateTime is Serializable, so this stores the whole object, time zone included.
        out.writeSerializable(lastUpdated)
        out.writeInt(this.activityFeedItems.size)
        activityFeedItems.forEach { write -> write.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class NetworkPaginatedMeFeedCreator : Parcelable.Creator<NetworkPaginatedMeFeed> {

        override fun createFromParcel(parcel: Parcel): NetworkPaginatedMeFeed {
            val nextPage = parcel.readString()
            val owner = parcel.readString()!!

            // readSerializable is marked deprecated on newer Android levels, so that warning is
            // suppressed. The cast throws if the stored value is not a DateTime.
            @Suppress("deprecation")
            val lastUpdated = parcel.readSerializable() as DateTime
            // Reads back the item count written before the items, then reads exactly that many
            // items.
            val feedItemsSize = parcel.readInt()
            val feedItems = ArrayList<ActivityFeedItem>(feedItemsSize)
            var i = 0
            while (i != feedItemsSize) {
                feedItems.add(ActivityFeedItem.CREATOR.createFromParcel(parcel))
                i++
            }
            return NetworkPaginatedMeFeed(nextPage, owner, lastUpdated, feedItems)
        }

        override fun newArray(size: Int): Array<NetworkPaginatedMeFeed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkPaginatedMeFeed> = NetworkPaginatedMeFeedCreator()
    }
}

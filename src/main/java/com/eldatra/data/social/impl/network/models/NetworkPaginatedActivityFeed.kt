/*
 * Holds one page of an activity feed as parsed from the network. It can also be packed into and
 * restored from an Android Parcel. writeToParcel and the nested creator must read and write the
 * same fields in the same order. The feed items are written and read by ActivityFeedItem's own
 * parcel code.
 */
package com.eldatra.data.social.impl.network.models

import com.eldatra.data.social.api.models.ActivityFeedItem
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class NetworkPaginatedActivityFeed(
    val nextPage: Int?,
    val owner: String,
    val lastUpdated: DateTime,
    @Json(name = "items")
    val activityFeedItems: List<ActivityFeedItem>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence flag comes before the value. For example, nextPage 3 writes the ints 1 and 3,
        // and null writes only 0.
        if (nextPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nextPage)
        }
        out.writeString(owner)
        // Only epoch milliseconds are stored, so the time zone of lastUpdated is not kept.
        out.writeLong(lastUpdated?.millis ?: System.currentTimeMillis())
        // The count goes first so that createFromParcel knows how many items to read back.
        out.writeInt(this.activityFeedItems.size)
        activityFeedItems.forEach { write -> write.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class NetworkPaginatedActivityFeedCreator : Parcelable.Creator<NetworkPaginatedActivityFeed> {

        override fun createFromParcel(parcel: Parcel): NetworkPaginatedActivityFeed {
            // Reads follow exactly the order of writeToParcel. The flag decides whether a second
            // int holds the page number.
            val nextPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val owner = parcel.readString()!!
            // Joda's DateTime(long) puts the restored instant in the default time zone.
            val lastUpdated = DateTime(parcel.readLong())
            val feedItemsSize = parcel.readInt()
            val feedItems = ArrayList<ActivityFeedItem>(feedItemsSize)
            var i = 0
            while (i != feedItemsSize) {
                feedItems.add(ActivityFeedItem.CREATOR.createFromParcel(parcel))
                i++
            }
            return NetworkPaginatedActivityFeed(nextPage, owner, lastUpdated, feedItems)
        }

        override fun newArray(size: Int): Array<NetworkPaginatedActivityFeed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkPaginatedActivityFeed> = NetworkPaginatedActivityFeedCreator()
    }
}

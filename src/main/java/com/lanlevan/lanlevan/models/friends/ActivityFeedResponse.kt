package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ActivityFeedResponse(
    val owner: String,
    val lastUpdated: DateTime?,
    @param:Json(name = "items") val activityFeedItems: MutableList<ActivityFeedItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order is owner, lastUpdated, item count, then items; createFromParcel reads in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(owner)
        DateTimeParcels.write(lastUpdated, out, flags)

        // The count comes before the items so the reader knows how many ActivityFeedItem entries
        // to rebuild.
        out.writeInt(activityFeedItems.size)
        for (item in activityFeedItems) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActivityFeedResponse> {
        override fun createFromParcel(parcel: Parcel): ActivityFeedResponse? {
            // owner is non-null on write, so a null here means the parcel is out of step, and the
            // !! throws.
            val owner = parcel.readString()!!
            val lastUpdated = DateTimeParcels.read(parcel)

            val size = parcel.readInt()
            // The list is presized to the parcel count; an empty feed writes 0 and reads back an
            // empty list.
            val activityFeedItems = ArrayList<ActivityFeedItem>(size)
            for (i in 0 until size) {
                activityFeedItems.add(ActivityFeedItem.CREATOR.createFromParcel(parcel))
            }
            return ActivityFeedResponse(owner, lastUpdated, activityFeedItems)
        }

        override fun newArray(size: Int): Array<ActivityFeedResponse?> = arrayOfNulls(size)
    }
}

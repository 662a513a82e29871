package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Maps the JSON key "items" to activityFeedItems; all three fields are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class SocialActivityFeedResponse (
    val owner: String,
    val lastUpdated: DateTime,
    @Json(name = "items") val activityFeedItems: List<SocialActivityFeedItem>
) : Parcelable {

    /**
     * Fields are read back in exactly the order writeToParcel writes them: owner, lastUpdated,
     * item count, then each item. Changing one side without the other corrupts every later read.
     */
    companion object CREATOR : Parcelable.Creator<SocialActivityFeedResponse> {
        override fun createFromParcel(parcel: Parcel): SocialActivityFeedResponse =
            SocialActivityFeedResponse(
                owner = parcel.readString()!!,
                lastUpdated = DateTimeParcels.read(parcel),
                activityFeedItems = ArrayList<SocialActivityFeedItem>().apply {
                    // The count written before the items tells how many item records follow; a
                    // count of 0 yields an empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(SocialActivityFeedItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )


        override fun newArray(size: Int): Array<SocialActivityFeedResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(owner)
        DateTimeParcels.write(lastUpdated, out, flags)
        // The size must precede the items so createFromParcel knows how many item records to read.
        out.writeInt(activityFeedItems.size)
        activityFeedItems.let {
            it.forEach { activityFeedItem ->
                activityFeedItem.writeToParcel(out, flags)
            }
        }
    }
}

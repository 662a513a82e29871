package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the JSON adapter for this class, and Parcelable carries it between Android
 * components; the two encodings must stay in step whenever a field is added.
 */
@JsonClass(generateAdapter = true)
data class SocialActivityFeedItem(
    val activityId: String,
    val primaryImageUrl: String,
    val primaryText: String,
    val occurredOn: DateTime,
    @Json(name = "activityType") val activityTypeRaw: String,
    val navigationHint: NavigationHint?,
    @Json(name = "rolledUpActivityIds") val groupedActivityIds: List<String>?,
    val generatedOn: DateTime,
    val subject: String,
    @Json(name = "object") val activityObject: String,
    val rank: Int,
    val theme: Theme,
    val header: Header,
    val body: Body,
    val footer: Footer
) : Parcelable {
    /**
     * The enum is looked up on each read, so a type string this build doesn't know maps to UNKNOWN
     * instead of failing the whole item.
     */
    val activityType: ActivityType
        get() = try {
            ActivityType.valueOf(activityTypeRaw)
        } catch (e: IllegalArgumentException) {
            ActivityType.UNKNOWN
        }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order; reordering or inserting a write without the matching read shifts every later
     * field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(activityId)
        writeString(primaryImageUrl)
        writeString(primaryText)
        DateTimeParcels.write(occurredOn, out, flags)
        writeString(activityTypeRaw)
        // A presence flag precedes the optional navigation hint
        if (navigationHint == null) writeInt(0) else { writeInt(1); writeString(navigationHint.name) }
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null, so null and empty lists survive the round trip as distinct values.
        writeStringList(groupedActivityIds)
        DateTimeParcels.write(generatedOn, out, flags)
        writeString(subject)
        writeString(activityObject)
        writeInt(rank)
        theme.writeToParcel(out, flags)
        header.writeToParcel(out, flags)
        body.writeToParcel(out, flags)
        footer.writeToParcel(out, flags)
    }

    override fun describeContents() = 0
    fun hasGroupedActivityIds() = !groupedActivityIds.isNullOrEmpty()

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SocialActivityFeedItem> {
            override fun createFromParcel(parcel: Parcel): SocialActivityFeedItem = with(parcel) {
                SocialActivityFeedItem(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    DateTimeParcels.read(this),
                    readString()!!,
                    if (readInt() == 0) null else NavigationHint.valueOf(readString()!!),
                    createStringArrayList(),
                    DateTimeParcels.read(this),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    Theme.CREATOR.createFromParcel(this),
                    Header.CREATOR.createFromParcel(this),
                    Body.CREATOR.createFromParcel(this),
                    Footer.CREATOR.createFromParcel(this)
                )
            }
            override fun newArray(size: Int): Array<SocialActivityFeedItem?> = arrayOfNulls(size)
        }
    }
}

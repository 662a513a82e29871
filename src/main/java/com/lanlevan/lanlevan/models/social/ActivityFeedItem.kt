package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.primary.PrimaryHeader

import com.eldatra.data.social.api.models.primary.PrimaryBody

import com.eldatra.data.social.api.models.Header

import com.lanlevan.lanlevan.models.friends.Body

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.social.data.api.models.Footer
import com.eldatra.social.data.api.models.PrimaryFooter
import com.eldatra.social.data.api.models.secondary.SecondaryFooter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.ActivityType
import com.lanlevan.lanlevan.models.social.NavigationHint
import org.joda.time.DateTime

/**
 * This is an activity feed item.
 *
 * @param activityId is the id of the activity.
 * @param primaryImageUrl is the image the primary content of the activity.
 * @param primaryText is the content of the activity.
 * @param occurredOn is when the activity occurred.
 * @param activityTypeRaw is the type of activity that this item represents.
 * @param navigationHint is the direction this item navigates the user by clicking.
 * @param groupedActivityIds is the ids of all the activities that have been grouped into this item.
 * @param generatedOn is the timestamp of this item's creation.
 * @param subject is the id of the user this activity is for.
 * @param activityObject is the secondary id for the activity.
 * @param rank determines the relative importance of this item.
 * @param theme is the style/color scheme that this item is configured with.
 */
@JsonClass(generateAdapter = true)
data class ActivityFeedItem(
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
    val footer: Footer,
    @JsonDefaultBoolean
    @Json(name = "global")
    val isGlobal: Boolean = false
) : Parcelable {

    // Converts type to valid enum, defaults to UNKNOWN
    val activityType: ActivityType
        get() = try {
            // valueOf is case sensitive and throws on an empty or unknown name, so EMPTY with its
            // empty type falls back to UNKNOWN.
            ActivityType.valueOf(activityTypeRaw)
        } catch (e: IllegalArgumentException) {
            ActivityType.UNKNOWN
        }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel field for field; adding, removing or reordering
     * one write shifts every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(activityId)
            writeString(primaryImageUrl)
            writeString(primaryText)
            // Timestamps travel as epoch millis; a null time is written as the current time, so it
            // comes back non-null after a round trip.
            writeLong(occurredOn?.millis ?: System.currentTimeMillis())
            writeString(activityTypeRaw)
            // A 0/1 marker precedes the optional hint; the reader consumes the name only when the
            // marker is nonzero.
            if (navigationHint == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(navigationHint.name)
            }
            // A null list is written as a null marker; createStringArrayList reads it back as
            // null.
            writeStringList(groupedActivityIds)
            writeLong(generatedOn?.millis ?: System.currentTimeMillis())
            writeString(subject)
            writeString(activityObject)
            writeInt(rank)
            // Theme, header and body are written inline without a class name, so the reader must
            // call each type's own CREATOR in this same order.
            theme.writeToParcel(parcel, flags)
            header.writeToParcel(parcel, flags)
            body.writeToParcel(parcel, flags)
            // Footer is written with its class name and read back through readParcelable with this
            // class's loader.
            writeParcelable(footer, flags)
            // Booleans are stored as an int, 1 for true and 0 for false.
            writeInt(if (isGlobal) 1 else 0)
        }
    }

    companion object {
        /**
         * Placeholder item with empty strings and empty nested parts; its activityType resolves to
         * UNKNOWN.
         */
        val EMPTY = ActivityFeedItem(
            activityId = "",
            primaryImageUrl = "",
            primaryText = "",
            occurredOn = DateTime("2022-09-07T12:28:30Z"),
            activityTypeRaw = "",
            navigationHint = null,
            groupedActivityIds = null,
            generatedOn = DateTime(),
            subject = "",
            activityObject = "",
            rank = 0,
            theme = Theme.emptyTheme,
            header = Header.EMPTY,
            body = Body.EMPTY,
            footer = Footer.EMPTY
        )
        /**
         * Fixed sample item with a reaction-row footer and a default secondary footer.
         */
        val USABILITY = ActivityFeedItem(
            activityId = "534377e6e4b02a211b9be107_RECEIPT_PROCESSED_63188e6e0a725f55931ba1b4_2022-09-07T12:28:30Z",
            primaryImageUrl = "https://images.example/static-avatars/jordan_avatar.jpg",
            primaryText = "Jordan",
            occurredOn = DateTime("2022-09-07T12:28:30Z"),
            activityTypeRaw = "RECEIPT_PROCESSED",
            navigationHint = NavigationHint.VIEW_EXPANDED,
            groupedActivityIds = null,
            generatedOn = DateTime("2022-09-07T12:28:38Z"),
            subject = "534377e6e4b02a211b9be107",
            activityObject = "60ca5f54f2447503a409e24c",
            rank = 4,
            theme = Theme.defaultTheme,
            header = Header(
                primary = PrimaryHeader.defaultHeader,
                secondary = null
            ),
            body = Body(
                primary = PrimaryBody.defaultBody,
                secondary = null,
                full = null
            ),
            footer = Footer(
                primary = PrimaryFooter.REACTION_ROW_FOOTER,
                secondary = SecondaryFooter.defaultFooter
            )
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFeedItem> = object : Parcelable.Creator<ActivityFeedItem> {
            // Reads must follow the exact order of writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ActivityFeedItem(
                activityId = parcel.readString(),
                primaryImageUrl = parcel.readString(),
                primaryText = parcel.readString(),
                occurredOn = DateTime(parcel.readLong()),
                activityTypeRaw = parcel.readString(),
                navigationHint = if (parcel.readInt() == 0) null else NavigationHint.valueOf(parcel.readString()),
                groupedActivityIds = parcel.createStringArrayList(),
                generatedOn = DateTime(parcel.readLong()),
                subject = parcel.readString(),
                activityObject = parcel.readString(),
                rank = parcel.readInt(),
                theme = Theme.CREATOR.createFromParcel(parcel),
                header = Header.CREATOR.createFromParcel(parcel),
                body = Body.CREATOR.createFromParcel(parcel),
                footer = parcel.readParcelable(ActivityFeedItem::class.java.classLoader),
                isGlobal = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ActivityFeedItem>(size)
        }
    }
}

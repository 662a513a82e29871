/*
 * Models one activity feed entry that a Moshi-generated adapter decodes from JSON and that moves
 * between Android components as a Parcelable. The activity type arrives as a raw string and is
 * resolved to an ActivityCategory whenever it is read. writeToParcel and CREATOR.createFromParcel
 * must handle fields in exactly the same order. The nested theme, header, body and footer each
 * write themselves inline and are read back by their own creators. The companion also holds an
 * EMPTY placeholder and a static block that builds a sample item.
 */
package com.eldatra.data.social.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.primary.PrimaryBody
import com.eldatra.data.social.api.models.primary.PrimaryFooter
import com.eldatra.data.social.api.models.primary.PrimaryHeader
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.social.data.api.models.Footer
import com.eldatra.social.data.api.models.secondary.SecondaryFooter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import activity.ActivityCategory
import com.lanlevan.lanlevan.models.social.NavigationHint

@JsonClass(generateAdapter = true)
data class ActivityFeedItem(
    val activityId: String,
    val primaryImageUrl: String,
    val primaryText: String,
    val occurredOn: DateTime,
    @Json(name = "activityType")
    val activityTypeRaw: String,
    val navigationHint: NavigationHint?,
    @Json(name = "rolledUpActivityIds")
    val groupedActivityIds: List<String>?,
    val generatedOn: DateTime,
    val subject: String,
    @Json(name = "object")
    val activityObject: String,
    val rank: Int,
    val theme: Theme,
    val header: Header,
    val body: Body,
    val footer: Footer,
    @JsonDefaultBoolean
    @Json(name = "global")
    val isGlobal: Boolean = false
) : Parcelable {

    /**
     * This property is computed on every access and is not stored, so it never enters the JSON or
     * the parcel. A raw value that names a constant maps to that constant, and any other string
     * falls back to UNKNOWN instead of throwing.
     */
    val activityType: ActivityCategory
        get() = try {
            ActivityCategory.valueOf(activityTypeRaw)
        } catch (e: IllegalArgumentException) {
            ActivityCategory.UNKNOWN
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(activityId)
            writeString(primaryImageUrl)
            writeString(primaryText)
            // Timestamps travel as epoch milliseconds, and createFromParcel rebuilds them with
            // DateTime(long), so the instant survives the round trip.
            writeLong(occurredOn.millis ?: System.currentTimeMillis())
            writeString(activityTypeRaw)
            // A 0 or 1 marker comes before the optional hint so the reader knows whether a name
            // string follows. The hint is restored with valueOf, so the same constant name must
            // exist on the reading side.
            if (navigationHint == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(navigationHint.name)
            }
            // writeStringList records a null list differently from an empty one, and
            // createStringArrayList returns null for it, so a missing groupedActivityIds stays
            // null after reading.
            writeStringList(groupedActivityIds)
            writeLong(generatedOn.millis ?: System.currentTimeMillis())
            writeString(subject)
            writeString(activityObject)
            writeInt(rank)
            // These four objects append their fields to this same parcel. Their order here must
            // match the theme, header, body, footer order in createFromParcel.
            theme.writeToParcel(this, flags)
            header.writeToParcel(this, flags)
            body.writeToParcel(this, flags)
            footer.writeToParcel(this, flags)
            // The boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (isGlobal) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFeedItem> = object : Parcelable.Creator<ActivityFeedItem> {
            override fun createFromParcel(parcel: Parcel): ActivityFeedItem {
                parcel.run {
                    // Reads mirror the write sequence one to one. Each !! asserts that a string
                    // was written non-null, so a parcel holding null in one of those slots throws
                    // NullPointerException here.
                    return ActivityFeedItem(
                        activityId = readString()!!,
                        primaryImageUrl = readString()!!,
                        primaryText = readString()!!,
                        occurredOn = DateTime(readLong()),
                        activityTypeRaw = readString()!!,
                        navigationHint = if (readInt() == 0) null else NavigationHint.valueOf(readString()!!),
                        groupedActivityIds = createStringArrayList(),
                        generatedOn = DateTime(readLong()),
                        subject = readString()!!,
                        activityObject = readString()!!,
                        rank = readInt(),
                        theme = Theme.CREATOR.createFromParcel(this),
                        header = parcelableCreator<Header>().createFromParcel(this),
                        body = Body.CREATOR.createFromParcel(this),
                        footer = parcelableCreator<Footer>().createFromParcel(this),
                        isGlobal = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<ActivityFeedItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * EMPTY is a placeholder with blank strings and nested EMPTY parts, and isGlobal takes its
         * default of false. occurredOn is fixed, but generatedOn is the moment the companion is
         * initialized.
         */
        @JvmField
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
            theme = Theme.EMPTY,
            header = Header.EMPTY,
            body = Body.EMPTY,
            footer = Footer.EMPTY
        )

        /**
         * This block runs once, after CREATOR and EMPTY, during static initialization of
         * ActivityFeedItem. An exception from any constructor or date parse in the sample would
         * therefore make class initialization fail.
         */
        init {
            // Builds a sample item; the result is not kept.
            ActivityFeedItem(
                activityId = "534377e6e4b02a211b9be107_RECEIPT_PROCESSED_63188e6e0a725f55931ba1b4_2022-09-07T12:28:30Z",
                primaryImageUrl = "https://images.example/static-avatars/avatar.jpg",
                primaryText = "Sam",
                occurredOn = DateTime("2022-09-07T12:28:30Z"),
                activityTypeRaw = "RECEIPT_PROCESSED",
                navigationHint = NavigationHint.VIEW_EXPANDED,
                groupedActivityIds = null,
                generatedOn = DateTime("2022-09-07T12:28:38Z"),
                subject = "534377e6e4b02a211b9be107",
                activityObject = "60ca5f54f2447503a409e24c",
                rank = 4,
                theme = Theme.DEFAULT,
                header = Header(null, PrimaryHeader.TAG_HEADER),
                body = Body(PrimaryBody.brandMetadataBody, null, null),
                footer = Footer(PrimaryFooter.reactionFooter, SecondaryFooter.SAMPLE)
            )
        }
    }
}

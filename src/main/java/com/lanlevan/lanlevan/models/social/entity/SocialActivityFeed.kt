/*
 * Holds one social activity feed entry, parsed from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration order
 * and createFromParcel reads them back in that same order. Adding, removing or reordering a field
 * therefore needs a matching change in both.
 */
package com.lanlevan.lanlevan.models.social.entity

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
import com.eldatra.social.data.api.models.Footer
import com.squareup.moshi.JsonClass
import navigation.NavigationHint
import r01.a_2

@JsonClass(generateAdapter = true)
data class SocialActivityFeed(
    val owner: String,
    val lastUpdated: a_2,
    val activityId: String,
    val primaryImageUrl: String,
    val primaryText: String,
    val occurredOn: a_2,
    val activityTypeRaw: String,
    val navigationHint: NavigationHint?,
    val groupedActivityIds: List<String>?,
    val generatedOn: a_2,
    val subject: String,
    val activityObject: String,
    val rank: Int,
    val theme: Theme,
    val header: Header,
    val body: Body,
    val footer: Footer,
    val isGlobal: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SocialActivityFeed> {
        /**
         * Each assertion relies on the writer having stored a non-null value at that position.
         * Theme, header, body and footer are non-null properties, so readParcelable gets back what
         * writeParcelable stored.
         */
        override fun createFromParcel(parcel: Parcel) = SocialActivityFeed(
            parcel.readString()!!,
            a_2(parcel.readLong()),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            a_2(parcel.readLong()),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                NavigationHint.valueOf(parcel.readString()!!)
            },
            parcel.createStringArrayList(),
            a_2(parcel.readLong()),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readParcelable(SocialActivityFeed::class.java.classLoader)!!,
            parcel.readParcelable(SocialActivityFeed::class.java.classLoader)!!,
            parcel.readParcelable(SocialActivityFeed::class.java.classLoader)!!,
            parcel.readParcelable(SocialActivityFeed::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SocialActivityFeed?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(owner)
        // Each a_2 field is written as the long from its w property. It is rebuilt by passing that
        // long to the a_2 constructor.
        out.writeLong(lastUpdated.w)
        out.writeString(activityId)
        out.writeString(primaryImageUrl)
        out.writeString(primaryText)
        out.writeLong(occurredOn.w)
        out.writeString(activityTypeRaw)
        // Writes 0 for null, or 1 followed by the constant's name. The reader checks this flag
        // before calling NavigationHint.valueOf.
        if (navigationHint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(navigationHint.name)
        }
        // A null list is written so that createStringArrayList returns null again, which keeps
        // null distinct from an empty list.
        out.writeStringList(groupedActivityIds)
        out.writeLong(generatedOn.w)
        out.writeString(subject)
        out.writeString(activityObject)
        out.writeInt(rank)
        out.writeParcelable(theme, flags)
        out.writeParcelable(header, flags)
        out.writeParcelable(body, flags)
        out.writeParcelable(footer, flags)
        // True is written as 1 and false as 0. createFromParcel treats any nonzero int as true.
        out.writeInt(if (isGlobal) 1 else 0)
    }
}

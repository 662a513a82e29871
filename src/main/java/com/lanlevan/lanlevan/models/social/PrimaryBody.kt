/*
 * Holds one typed feed body with its content, version and an optional navigation target, readable
 * from JSON through a generated Moshi adapter and passable between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the CREATOR reads them back in
 * that same order, so adding or reordering a field means changing both together.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.primary.PrimaryBodyContent

import com.eldatra.data.social.api.models.Header

import com.lanlevan.lanlevan.models.friends.Body

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import sm.NavigationHint
import com.lanlevan.lanlevan.models.social.ActivityFeedComponentType

/**
 * Represents the base schema for Primary Body.
 */
@JsonClass(generateAdapter = true)
data class PrimaryBody(
    /**
     * Body type (matching [type field in Header])
     */
    val type: ActivityFeedComponentType,

    /**
     * Body content (matching [content field in Header])
     */
    val content: PrimaryBodyContent,

    /**
     * Body Version
     */
    val version: Int = 0,

    /**
     * Navigation item to route user to upon interaction with the Primary Body
     */
    val navigationHint: NavigationHint? = null,

    /**
     * Target id pertaining to the Navigation
     */
    val navigationID: String? = null
) : Parcelable {
    companion object {
        /**
         * Both ready instances use the same type and default version with no navigation; they
         * differ only in their content.
         */
        val defaultBody = PrimaryBody(
            type = ActivityFeedComponentType.BRAND_METADATA,
            content = PrimaryBodyContent.EMPTY
        )

        val previewBody = PrimaryBody(
            type = ActivityFeedComponentType.BRAND_METADATA,
            content = PrimaryBodyContent.SAMPLE
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryBody> =
            object : Parcelable.Creator<PrimaryBody> {
                override fun createFromParcel(source: Parcel): PrimaryBody {
                    // The type travels as its enum constant name, so valueOf throws if that name
                    // is not a constant of ActivityFeedComponentType.
                    val type = ActivityFeedComponentType.valueOf(source.readString()!!)
                    // The content reads its own fields from the current parcel position, so it
                    // must come right after the type string, as in writeToParcel.
                    val body = PrimaryBodyContent.CREATOR.createFromParcel(source)
                    val version = source.readInt()
                    // A flag of 0 means no hint and nothing more is read for it; any other value
                    // means the hint's name follows.
                    val hint = if (source.readInt() == 0) null else NavigationHint.valueOf(source.readString()!!)
                    val navId = source.readString()
                    return PrimaryBody(type, body, version, hint, navId)
                }

                override fun newArray(size: Int): Array<PrimaryBody?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        content.writeToParcel(dest, flags)
        dest.writeInt(version)
        navigationHint?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // No flag is written here because writeString accepts null and readString returns it, so a
        // missing id comes back as null.
        dest.writeString(navigationID)
    }
}

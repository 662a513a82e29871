/*
 * Models a card's primary body as a type tag, its content, a version and an optional navigation
 * hint and ID. It is read from JSON through a generated Moshi adapter and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must touch the fields in
 * the same order, with the nested content written in the middle, so a change to one needs the same
 * change to the other.
 */
package com.eldatra.data.social.api.models.primary

import android.os.Parcel
import android.os.Parcelable
import cards.CardBodyType
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.NavigationHint

@JsonClass(generateAdapter = true)
data class PrimaryBody(
    val type: CardBodyType,
    val content: PrimaryBodyContent,
    val version: Int = 0,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null
) : Parcelable {
    companion object {
        /**
         * Pairs BRAND_METADATA with content whose fields are all null; version and the navigation
         * fields take their defaults.
         */
        val emptyBody = PrimaryBody(
            type = CardBodyType.BRAND_METADATA,
            content = PrimaryBodyContent.emptyContent
        )

        val brandMetadataBody = PrimaryBody(
            type = CardBodyType.BRAND_METADATA,
            content = PrimaryBodyContent.brandMetadataContent

        )

        /** parcelable creator */
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryBody> = object : Parcelable.Creator<PrimaryBody> {
            override fun createFromParcel(parcel: Parcel) = PrimaryBody(
                type = CardBodyType.valueOf(parcel.readString() as String),
                content = PrimaryBodyContent.CREATOR.createFromParcel(parcel),
                version = parcel.readInt(),
                navigationHint = if (parcel.readInt() == 0) null else NavigationHint.valueOf(parcel.readString() as String),
                navigationID = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PrimaryBody>(size)
        }
    }

    /**
     * Describe contents.
     *
     * @return mask describing contents
     */
    override fun describeContents() = 0

    /**
     * Writes this body to a parcel.
     *
     * @param dest output parcel
     * @param flags flag
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(type.name)
        content.writeToParcel(dest, flags)
        dest.writeInt(version)
        // A leading 1 or 0 marks whether a hint name follows, so a null hint costs one int and is
        // read back as null.
        navigationHint?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(navigationID)
    }
}

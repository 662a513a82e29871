/*
 * Mirrors the primary footer for the secondary slot: a FooterType, a SecondaryFooterContent and a
 * version, parsed by a Moshi adapter and parcelled as enum name, content, then version.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import social.FooterType

@JsonClass(generateAdapter = true)
data class SecondaryFooter(
    val type: FooterType,
    val content: SecondaryFooterContent,
    val version: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        content.writeToParcel(dest, flags)
        dest.writeInt(version)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable loading looks up by reflection.
     */
    companion object CREATOR : Parcelable.Creator<SecondaryFooter> {

        /**
         * The read order matches writeToParcel, and valueOf throws for a null or unknown type
         * name.
         */
        override fun createFromParcel(parcel: Parcel) = SecondaryFooter(
            FooterType.valueOf(parcel.readString()!!),
            SecondaryFooterContent.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SecondaryFooter?> = arrayOfNulls(size)

        /**
         * Both shared footers use ICON_ROW and differ only in content, EMPTY versus SAMPLE.
         */
        val emptyIconRowFooter = SecondaryFooter(
                type = FooterType.ICON_ROW,
                content = SecondaryFooterContent.EMPTY
        )

        val iconRowFooter = SecondaryFooter(
                type = FooterType.ICON_ROW,
                content = SecondaryFooterContent.SAMPLE
        )
    }
}

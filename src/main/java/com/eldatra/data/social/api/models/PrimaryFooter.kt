/*
 * Carries a footer's type tag, its reaction content and a version number, mapped from JSON through
 * a Moshi-generated adapter and passed between Android components as a Parcel. Writing puts the
 * enum name first, then the nested content, then the version, and reading must consume the same
 * three pieces in that order.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import social.FooterType

@JsonClass(generateAdapter = true)
data class PrimaryFooter(
    val type: FooterType,
    val content: PrimaryFooterContent,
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

    companion object CREATOR : Parcelable.Creator<PrimaryFooter> {

        /**
         * Throws if the stored name is null or no longer matches a FooterType constant.
         */
        override fun createFromParcel(parcel: Parcel) = PrimaryFooter(
            FooterType.valueOf(parcel.readString()!!),
            PrimaryFooterContent.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<PrimaryFooter?> = arrayOfNulls(size)

        val emptyReactionRowFooter = PrimaryFooter(
                type = FooterType.REACTION_ROW,
                content = PrimaryFooterContent.empty
        )

        val reactionRowFooter = PrimaryFooter(
                type = FooterType.REACTION_ROW,
                content = PrimaryFooterContent.defaultReactions
        )
    }
}

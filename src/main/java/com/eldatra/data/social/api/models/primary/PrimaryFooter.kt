/*
 * Models a card footer as a type tag, its content and a version, read from JSON through a
 * generated Moshi adapter and made Parcelable by hand. writeToParcel writes the type name, then
 * the content's own parcel data, then the version, and createFromParcel reads them back in that
 * same order.
 */
package com.eldatra.data.social.api.models.primary

import android.os.Parcel
import android.os.Parcelable
import cards.CardBodyType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryFooter(
    val type: CardBodyType,
    val content: PrimaryFooterContent,
    val version: Int = 0
) : Parcelable {
    companion object {
        /**
         * Both samples use REACTION_ROW and differ only in content; version defaults to 0.
         */
        val emptyFooter = PrimaryFooter(
            type = CardBodyType.REACTION_ROW,
            content = PrimaryFooterContent.EMPTY
        )
        val reactionFooter = PrimaryFooter(
            type = CardBodyType.REACTION_ROW,
            content = PrimaryFooterContent.REACTION_SAMPLE
        )

        /** parcelable creator */
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryFooter> = object : Parcelable.Creator<PrimaryFooter> {
            // valueOf throws if the stored name is not a CardBodyType constant, and a null string
            // fails the String cast before that.
            override fun createFromParcel(parcel: Parcel) = PrimaryFooter(
                type = CardBodyType.valueOf(parcel.readString() as String),
                content = PrimaryFooterContent.CREATOR.createFromParcel(parcel),
                version = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PrimaryFooter>(size)
        }
    }

    /**
     * Describe contents.
     *
     * @return mask describing contents
     */
    override fun describeContents() = 0

    /**
     * Writes this footer to a parcel.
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
    }
}

package com.eldatra.social.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import rx.ReactionType

/**
 * Represents the footer data for the primary post content.
 *
 * @property type The type of reaction (e.g. REACTION_ROW)
 * @property content The actual reactions and users data
 * @property version The version of the footer data format
 */
@JsonClass(generateAdapter = true)
data class PrimaryFooter(
    val type: ReactionType,
    val content: PrimaryFooterContent,
    val version: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryFooter> = object : Parcelable.Creator<PrimaryFooter> {
            // Fields are read in the exact order writeToParcel writes them: type name, then nested
            // content, then version; any reordering breaks existing parcels.
            override fun createFromParcel(input: Parcel): PrimaryFooter {
                return PrimaryFooter(
                    ReactionType.valueOf(input.readString()!!),
                    PrimaryFooterContent.CREATOR.createFromParcel(input),
                    input.readInt(),
                )
            }

            override fun newArray(size: Int): Array<PrimaryFooter?> {
                return arrayOfNulls<PrimaryFooter>(size)
            }
        }

        /**
         * Uses the default version 0 and content with null reactions, so it parcels as a zero
         * null-marker for reactions.
         */
        val REACTION_ROW_FOOTER = PrimaryFooter(
            type = ReactionType.REACTION_ROW,
            content = PrimaryFooterContent.EMPTY,
        )

        val REACTION_ROW_FOOTER_WITH_DEFAULT = PrimaryFooter(
            type = ReactionType.REACTION_ROW,
            content = PrimaryFooterContent.DEFAULT_REACTIONS,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The type is written by enum name, so renaming a ReactionType constant makes older parcels
     * fail in valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        content.writeToParcel(out, flags)
        out.writeInt(version)
    }
}

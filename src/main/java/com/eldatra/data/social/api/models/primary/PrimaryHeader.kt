/*
 * Pairs a card body type with header content and a version number, and flattens all three into a
 * Parcel in a fixed order: the enum's name, then the content's own fields, then the version.
 * createFromParcel must read them back in exactly that order.
 */
package com.eldatra.data.social.api.models.primary

import android.os.Parcel
import android.os.Parcelable
import cards.CardBodyType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryHeader(
    val type: CardBodyType,
    val content: PrimaryHeaderContent,
    val version: Int = 0
) : Parcelable {
    companion object {
        /**
         * Sample header; version takes its default of 0.
         */
        @JvmField
        val TAG_HEADER = PrimaryHeader(
            type = CardBodyType.TAG,
            content = PrimaryHeaderContent.TARGET
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<PrimaryHeader> {
            override fun createFromParcel(source: Parcel): PrimaryHeader {
                return PrimaryHeader(
                    CardBodyType.valueOf(source.readString()!!),
                    source.run {
                        PrimaryHeaderContent.CREATOR.createFromParcel(source)
                    },
                    source.readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PrimaryHeader?>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.apply {
           writeString(type.name)
           content.writeToParcel(this, flags)
           writeInt(version)
       }
    }
}

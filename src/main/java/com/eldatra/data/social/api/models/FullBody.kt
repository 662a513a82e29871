/*
 * Holds the full card body: a required type and content, plus a version and optional navigation
 * fields whose defaults let JSON omit them. Parcelling is hand-written, and the constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.eldatra.data.social.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import cards.CardBodyType
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.NavigationHint

@JsonClass(generateAdapter = true)
data class FullBody(
    val type: CardBodyType,
    val content: FullBodyContent,
    val version: Int = 0,
    val navigationHint: NavigationHint? = null,
    val navigationID: String? = null
) : Parcelable {
    /**
     * type is restored with valueOf on a non-null name. content reads its own fields inline, so it
     * must come second here, as it does in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        CardBodyType.valueOf(parcel.readString()!!),
        parcelableCreator<FullBodyContent>().createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else NavigationHint.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        content.writeToParcel(parcel, flags)
        parcel.writeInt(version)
        if (navigationHint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(navigationHint.name)
        }
        parcel.writeString(navigationID)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Relies on the defaults: version 0 and no navigation hint or ID.
         */
        val EMPTY = FullBody(CardBodyType.BRAND_METADATA, FullBodyContent.EMPTY)

        @JvmField
        val CREATOR: Parcelable.Creator<FullBody> = object : Parcelable.Creator<FullBody> {
            override fun createFromParcel(parcel: Parcel): FullBody = FullBody(parcel)
            override fun newArray(size: Int): Array<FullBody?> = arrayOfNulls(size)
        }
    }
}

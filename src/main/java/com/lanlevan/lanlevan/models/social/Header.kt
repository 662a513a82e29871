/*
 * A Parcelable header with a generated JSON adapter that holds optional secondary and primary
 * parts. writeToParcel and CREATOR follow the same order: secondary first, then a presence flag
 * and primary. Reordering either side breaks reading.
 */
package com.lanlevan.lanlevan.models.social

import com.eldatra.data.social.api.models.primary.PrimaryHeader

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.social.data.api.models.secondary.SecondaryHeader
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
    val secondary: SecondaryHeader?,
    val primary: PrimaryHeader? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeParcelable records the class name, or writes a null marker when secondary is
            // null, so readParcelable can return null without a separate flag.
            writeParcelable(secondary, flags)
            // PrimaryHeader is written inline without its class name, so an int flag marks whether
            // it is present. 0 means null; 1 means its fields follow and PrimaryHeader.CREATOR
            // reads them.
            if (primary == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                primary.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel) = Header(
                secondary = parcel.readParcelable(Header::class.java.classLoader),
                primary = if (parcel.readInt() == 0) null else PrimaryHeader.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Header>(size)
        }

        /**
         * Both parts are null, so it is written as a null parcelable marker followed by flag 0.
         */
        val EMPTY = Header(
            secondary = null,
            primary = null
        )
    }
}

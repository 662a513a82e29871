/*
 * Carries the content of an error screen and moves it across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, since a Parcel is read in
 * sequence with no field names. The enum travels by name, and the optional image resource as a
 * presence flag plus a value. Texts go through TextUtils so spans survive, and button and
 * dismissal events travel as Serializable objects.
 */
package com.lanlevan.lanlevan.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.collection.ErrorStateType
import app.events4.UiEvent

/**
 * Content of an error state: its type, image, texts and the events of its buttons and dismissal.
 */
data class ErrorStateData(
        val errorStateType: ErrorStateType = ErrorStateType.SERVER_ERROR,
        val fullScreenError: Boolean = false,
        val imageResource: Int? = null,
        val imageUrl: String? = null,
        val primaryText: CharSequence = "",
        val secondaryText: CharSequence = "",
        val primaryButtonText: CharSequence = "",
        val secondaryButtonText: CharSequence = "",
        val primaryButtonEvent: UiEvent? = null,
        val secondaryButtonEvent: UiEvent? = null,
        val onDismissal: UiEvent? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorStateType.name)
        out.writeInt(if (fullScreenError) 1 else 0)
        // A flag comes before the value so null can be told apart from any int: for imageResource
        // 42 the parcel gets 1 then 42, and for null only 0.
        if (imageResource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageResource)
        }
        out.writeString(imageUrl)
        // TextUtils writes the CharSequence with its supported spans, which a plain writeString
        // would drop.
        TextUtils.writeToParcel(primaryText, out, flags)
        TextUtils.writeToParcel(secondaryText, out, flags)
        TextUtils.writeToParcel(primaryButtonText, out, flags)
        TextUtils.writeToParcel(secondaryButtonText, out, flags)
        // The three events are written as Serializable and read back with casts in the same order;
        // null events come back as null.
        out.writeSerializable(primaryButtonEvent)
        out.writeSerializable(secondaryButtonEvent)
        out.writeSerializable(onDismissal)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorStateData> {
            // Reads values in the write order. An enum name not in ErrorStateType makes valueOf
            // throw, and the image flag is read before the optional value.
            override fun createFromParcel(parcel: Parcel): ErrorStateData =
                    ErrorStateData(
                            ErrorStateType.valueOf(parcel.readString()!!),
                            parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            parcel.readSerializable() as UiEvent?,
                            parcel.readSerializable() as UiEvent?,
                            parcel.readSerializable() as UiEvent?
                    )

            // Lets the framework allocate typed arrays when parcelling arrays of this class.
            override fun newArray(size: Int): Array<ErrorStateData?> =
                    arrayOfNulls(size)
        }
    }
}

/*
 * Holds the optional text, action, points, image URLs, colours, style and multiplier of a
 * secondary body, all nullable, and makes them Parcelable with value-based equality. Nullable Int
 * and enum fields are parceled behind a presence flag: 0 for null, or 1 followed by the value.
 * CREATOR reads each flag before deciding whether to read a value. CREATOR must read the fields in
 * exactly the order writeToParcel writes them, because SecondaryBody embeds these values inline in
 * its own parcel, and any shift would corrupt every field read after it.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SecondaryBodyContent(
    val text: String?,

    val action: String?,

    val pointsEarned: Int?,

    val imageUrls: List<String>?,

    val backgroundColor: String?,

    val borderColor: String?,

    val style: ContentStyle?,

    val multiplier: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(action)
        // The flag keeps null apart from a real 0: null writes only 0, while pointsEarned = 0
        // writes 1 and then 0.
        if (pointsEarned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsEarned)
        }
        // writeStringList records a null list, and createStringArrayList reads it back as null, so
        // the list's nullability survives the round trip.
        parcel.writeStringList(imageUrls)
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The style is stored by enum name and restored with valueOf, so renaming a
            // ContentStyle constant stops older parcels from being read.
            parcel.writeString(style.name)
        }
        if (multiplier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(multiplier)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecondaryBodyContent) return false

        if (text != other.text) return false
        if (action != other.action) return false
        // Kotlin's != calls equals, so nullable numbers compare by value and the lists compare
        // element by element.
        if (pointsEarned != other.pointsEarned) return false
        if (imageUrls != other.imageUrls) return false
        if (backgroundColor != other.backgroundColor) return false
        if (borderColor != other.borderColor) return false
        if (style != other.style) return false
        if (multiplier != other.multiplier) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (pointsEarned?.hashCode() ?: 0)
        result = 31 * result + (imageUrls?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (multiplier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SecondaryBodyContent(text=$text, action=$action, pointsEarned=$pointsEarned, " +
                "imageUrls=$imageUrls, backgroundColor=$backgroundColor, borderColor=$borderColor, " +
                "style=$style, multiplier=$multiplier)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondaryBodyContent> = object : Parcelable.Creator<SecondaryBodyContent> {
            override fun createFromParcel(parcel: Parcel): SecondaryBodyContent {
                return SecondaryBodyContent(
                    text = parcel.readString(),
                    action = parcel.readString(),
                    pointsEarned = if (parcel.readInt() == 0) null else parcel.readInt(),
                    imageUrls = parcel.createStringArrayList(),
                    backgroundColor = parcel.readString(),
                    borderColor = parcel.readString(),
                    style = if (parcel.readInt() == 0) null else ContentStyle.valueOf(parcel.readString()!!),
                    multiplier = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SecondaryBodyContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}

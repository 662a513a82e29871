/*
 * Describes a row of circular images with an optional count, border colour, size style, text and
 * image URLs. It is parcelled by hand and converted to JSON by a generated Moshi adapter. Every
 * field is nullable.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import cards.CardSize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CircleImageRow(
    public val totalItems: Int?,
    public val borderColor: String?,
    public val style: CardSize?,
    public val text: String?,
    public val imageUrls: List<String>?,
) : Parcelable {
  /**
   * Reads fields in the order writeToParcel writes them. The nullable Int and the enum use a 0/1
   * presence flag, while the strings and the list rely on the parcel's own null encoding.
   */
  public constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else CardSize.valueOf(parcel.readString()!!),
      parcel.readString(),
      parcel.createStringArrayList()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (totalItems == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(totalItems)
    }
    parcel.writeString(borderColor)
    if (style == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The enum is stored by name and restored with valueOf, so a name with no matching CardSize
      // constant throws IllegalArgumentException on read.
      parcel.writeString(style.name)
    }
    parcel.writeString(text)
    parcel.writeStringList(imageUrls)
  }

  override fun describeContents(): Int = 0

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<CircleImageRow> = object : Parcelable.Creator<CircleImageRow> {
      override fun createFromParcel(parcel: Parcel): CircleImageRow = CircleImageRow(parcel)

      override fun newArray(size: Int): Array<CircleImageRow?> = arrayOfNulls(size)
    }
  }
}

/*
 * Pairs optional text with an optional IconsType and writes its own parcel: text, then a presence
 * flag, then the enum's name.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
  val text: String?,
  val type: IconsType?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    if (type == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeString(type.name)
    }
  }

  private class IconCreator : Parcelable.Creator<Icon> {
    override fun createFromParcel(src: Parcel) = Icon(
        text = src.readString(),
        type = if (0 != src.readInt()) IconsType.valueOf(src.readString()!!) else null
    )

    override fun newArray(size: Int) = arrayOfNulls<Icon?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Icon> = IconCreator()
  }
}

/*
 * Holds an optional SecondaryHeader and writes its own Parcelable form: a 0 or 1 presence flag,
 * then SecondaryHeader's own parcel data when present.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Header(
  val secondary: SecondaryHeader?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (secondary == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      secondary.writeToParcel(dest, flags)
    }
  }

  private class HeaderCreator : Parcelable.Creator<Header> {
    /**
     * Reads the flag first; any non-zero value means SecondaryHeader data follows, matching the
     * write order above.
     */
    override fun createFromParcel(src: Parcel) = Header(
        secondary = if (0 != src.readInt()) parcelableCreator<SecondaryHeader>().createFromParcel(src) else null
    )

    override fun newArray(size: Int) = arrayOfNulls<Header?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
  }
}

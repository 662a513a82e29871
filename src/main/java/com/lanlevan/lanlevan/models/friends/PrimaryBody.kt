package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryBody(
  val type: ActivityFeedComponentType,
  val content: PrimaryBodyContent,
  val version: Int = 0
) : Parcelable {
  override fun describeContents() = 0

  /**
   * The write order is type, content, then version, and PrimaryBodyCreator must match it. content
   * reads and writes its own fields between the other two.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type.name)
    content.writeToParcel(dest, flags)
    dest.writeInt(version)
  }

  private class PrimaryBodyCreator : Parcelable.Creator<PrimaryBody> {
    override fun createFromParcel(src: Parcel) = PrimaryBody(
        type = ActivityFeedComponentType.valueOf(src.readString()!!),
        content = PrimaryBodyContent.CREATOR.createFromParcel(src),
        version = src.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<PrimaryBody?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PrimaryBody> = PrimaryBodyCreator()
  }
}

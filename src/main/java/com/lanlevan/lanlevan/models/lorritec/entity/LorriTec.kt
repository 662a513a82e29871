/*
 * Holds one activity record that Moshi can build from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens every field into a Parcel, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Times travel as epoch
 * milliseconds, and theme, header, body and footer travel as nested parcelables.
 */
package com.lanlevan.lanlevan.models.lorritec.entity

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.Body
import com.eldatra.data.social.api.models.Header
import com.eldatra.data.social.api.models.Theme
import com.eldatra.social.data.api.models.Footer
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.NavigationHint
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class LorriTec(
    val owner: String,
    val lastUpdated: DateTime,
    val activityId: String,
    val primaryImageUrl: String,
    val primaryText: String,
    val occurredOn: DateTime,
    val activityTypeRaw: String,
    val navigationHint: NavigationHint?,
    val groupedActivityIds: List<String>?,
    val generatedOn: DateTime,
    val subject: String,
    val activityObject: String,
    val rank: Int,
    val theme: Theme,
    val header: Header,
    val body: Body,
    val footer: Footer,
    val isGlobal: Boolean = false
) : Parcelable {
  /**
   * Values are read strictly in the order writeToParcel wrote them, so any change to one method's
   * field order must be mirrored in the other, or fields are misread; a null string read where !!
   * is applied throws NullPointerException.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      DateTime(parcel.readLong()),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      DateTime(parcel.readLong()),
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else NavigationHint.valueOf(parcel.readString()!!),
      parcel.createStringArrayList(),
      DateTime(parcel.readLong()),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readParcelable(LorriTec::class.java.classLoader)!!,
      parcel.readParcelable(LorriTec::class.java.classLoader)!!,
      parcel.readParcelable(LorriTec::class.java.classLoader)!!,
      parcel.readParcelable(LorriTec::class.java.classLoader)!!,
      parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(owner)
    // Only epoch millis are kept, so the rebuilt DateTime is in the default time zone rather than
    // the original one.
    parcel.writeLong(lastUpdated.millis)
    parcel.writeString(activityId)
    parcel.writeString(primaryImageUrl)
    parcel.writeString(primaryText)
    parcel.writeLong(occurredOn.millis)
    parcel.writeString(activityTypeRaw)
    // A 0 or 1 flag comes before the enum name so the reader knows whether a name follows; on 1
    // the name is turned back into the constant with valueOf.
    if (navigationHint == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeString(navigationHint.name)
    }
    // A null list is written with length -1, and createStringArrayList returns null for it.
    parcel.writeStringList(groupedActivityIds)
    parcel.writeLong(generatedOn.millis)
    parcel.writeString(subject)
    parcel.writeString(activityObject)
    parcel.writeInt(rank)
    // The four nested parcelables are read back with this class's class loader.
    parcel.writeParcelable(theme, flags)
    parcel.writeParcelable(header, flags)
    parcel.writeParcelable(body, flags)
    parcel.writeParcelable(footer, flags)
    // Stored as 1 or 0; the reader treats any nonzero value as true.
    parcel.writeInt(if (isGlobal == true) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this CREATOR to rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<LorriTec> {
    override fun createFromParcel(parcel: Parcel): LorriTec {
      return LorriTec(parcel)
    }

    override fun newArray(size: Int): Array<LorriTec?> {
      return arrayOfNulls(size)
    }
  }
}

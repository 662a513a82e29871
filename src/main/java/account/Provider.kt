/*
 * Holds a provider's id, optional icon, name and domain, and lets Android pass it between
 * components as a Parcelable; writing and reading must keep the same field order.
 */
package account

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Provider(
  val id: Int,
  val icon: String?,
  val name: String,
  val domain: String,
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeInt(id)
    out.writeString(icon)
    out.writeString(name)
    out.writeString(domain)
  }

  class ProviderCreator : Parcelable.Creator<Provider> {
    /**
     * Icon is read second, matching writeToParcel; name and domain are asserted non-null, so a
     * null in either throws.
     */
    override fun createFromParcel(parcel: Parcel) =
      Provider(parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readString()!!)

    override fun newArray(i: Int) = arrayOfNulls<Provider>(i)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Provider> = ProviderCreator()
  }
}

/*
 * Holds one variant's id, optional department and size, two counts and optional measurements, and
 * writes them to a Parcel in the order createFromParcel reads them back.
 */
package com.eldatra.data.rewards.api.legacy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variant(
	val id: String,
	val department: String?,
	val size: String?,
	val quantity: Int,
	val displayOrder: Int,
	val measurements: Measurements?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(department)
		parcel.writeString(size)
		parcel.writeInt(quantity)
		parcel.writeInt(displayOrder)

		// An int flag comes before measurements: 0 means null with nothing after it, and 1 means
		// its fields follow, which matches the reader's readInt check.
		if (measurements == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			measurements.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<Variant> {
		override fun createFromParcel(parcel: Parcel) = Variant(
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readInt(),
			if (parcel.readInt() == 0) null else parcelableCreator<Measurements>().createFromParcel(parcel)
		)

		override fun newArray(size: Int) = arrayOfNulls<Variant>(size)
	}
}

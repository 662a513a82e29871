/*
 * Carries a tag's image, background colour list and text, writes them to a Parcel field by field,
 * and CREATOR reads them back in the same order.
 */
package com.eldatra.data.rewards.api.legacy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
	val image: MerchImage,
	val backgroundHex: List<String>,
	val textHex: String,
	val text: String
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Written with no null marker, so createFromParcel reads it straight back through
		// MerchImage's creator.
		image.writeToParcel(parcel, flags)
		parcel.writeStringList(backgroundHex)
		parcel.writeString(textHex)
		parcel.writeString(text)
	}

	companion object CREATOR : Parcelable.Creator<Tag> {
		override fun createFromParcel(parcel: Parcel) = Tag(
			parcelableCreator<MerchImage>().createFromParcel(parcel),
			parcel.createStringArrayList()!!,
			parcel.readString()!!,
			parcel.readString()!!
		)

		override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
	}
}

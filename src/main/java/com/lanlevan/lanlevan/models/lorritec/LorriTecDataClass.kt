/*
 * Holds an owner, an optional timestamp and a list of LorriTecItem values, mapped from the JSON
 * key "items" by a generated Moshi adapter and passed as a Parcelable. writeToParcel and CREATOR
 * must keep the same field order: owner, lastUpdated, item count, then each item.
 */
package com.lanlevan.lanlevan.models.lorritec

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LorriTecDataClass constructor(
        val owner: String,
        val lastUpdated: DateTime?,
        @Json(name = "items") val lorriTecItems: List<LorriTecItem>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(owner)
        DateTimeParcels.write(this.lastUpdated, out, flags)
        // The count comes first so createFromParcel knows how many items follow; two items give an
        // int 2, then two item records.
        out.writeInt(this.lorriTecItems.size)
        this.lorriTecItems.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LorriTecDataClass> = object : Parcelable.Creator<LorriTecDataClass> {
            override fun createFromParcel(source: Parcel): LorriTecDataClass = LorriTecDataClass(
                    source.readString()!!,
                    DateTimeParcels.read(source),
                    List(source.readInt()) { LorriTecItem.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<LorriTecDataClass?> = arrayOfNulls(size)
        }
    }
}

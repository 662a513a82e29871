/*
 * Holds one item's id, timestamp, type, rank, optional image URLs, subject, object id, nested
 * LorriTecItemContent, navigation hint and optional LorriTecMetaData, and carries it through both
 * JSON and an Android Parcel. The Moshi annotations map the JSON keys "object" and "content" onto
 * objectId and lorriTecItemContent. A Parcel holds no field names, so writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order.
 */
package com.lanlevan.lanlevan.models.lorritec

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

/**
 * Moshi finds the generated LorriTecItemJsonAdapter for this class by its name.
 */
@JsonClass(generateAdapter = true)
data class LorriTecItem(
    val activityId: String,
    val occurredOn: DateTime,
    val activityType: String,
    val rank: Int,
    val imageUrls: List<String>?,
    val subject: String,
    @Json(name = "object") val objectId: String,
    @Json(name = "content") val lorriTecItemContent: LorriTecItemContent,
    val navigationHint: String,
    val metadata: LorriTecMetaData?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or moving a field needs the matching read at the same position in createFromParcel. A
     * null imageUrls is written as length -1, which createStringArrayList reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(activityId)
            DateTimeParcels.write(occurredOn, this, flags)
            writeString(activityType)
            writeInt(rank)
            writeStringList(imageUrls)
            writeString(subject)
            writeString(objectId)
            // Written inline with no null marker because the property is non-null; the reader
            // calls LorriTecItemContent.CREATOR at this same point.
            lorriTecItemContent.writeToParcel(this, flags)
            writeString(navigationHint)
            // A 1 or 0 marker comes before metadata so the reader knows whether a
            // LorriTecMetaData follows; the reader checks for 0 before reading one.
            metadata?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LorriTecItem> {
            override fun createFromParcel(parcel: Parcel): LorriTecItem {
                // Each !! throws NullPointerException when the parcel holds null where a required
                // value belongs, which happens if this read order drifts from writeToParcel.
                return LorriTecItem(
                    parcel.readString()!!,
                    DateTimeParcels.read(parcel)!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    LorriTecItemContent.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    if(parcel.readInt() == 0) null else parcelableCreator<LorriTecMetaData>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LorriTecItem?> {
                return Array(size) { null }
            }
        }
    }
}

/*
 * Represents one dated event of a given type with a viewed flag. It fits the EltaNixEvent shape by
 * exposing eventDate as the award date and reporting no points or description. Equality covers its
 * three properties. It can be passed between Android components as a Parcel, where each nullable
 * enum or boolean is preceded by a presence flag, and reading must consume values in exactly the
 * order they were written.
 */
package com.lanlevan.lanlevan.models.eltanix

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDateTime

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GeneralEvent(
        val eventType: OneEventType?,
        val eventDate: LocalDateTime?,
        val userViewed: Boolean?
) : EltaNixEvent() {

    /**
     * These are fixed values: points is always 0, and pointsEarned and description are always
     * null, whatever the event type.
     */
    override val pointsEarned: Double?
        get() = null
    override val pointsAwardedDate: LocalDateTime?
        get() = eventDate
    override val description: String?
        get() = null
    override val points: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralEvent) return false

        if (eventType != other.eventType) return false
        if (eventDate != other.eventDate) return false
        if (userViewed != other.userViewed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (eventDate?.hashCode() ?: 0)
        result = 31 * result + (userViewed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeneralEvent(eventType=$eventType, eventDate=$eventDate, userViewed=$userViewed)"
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable value is written as a presence int (0 or 1), followed by the value only when
     * it is present. For example, userViewed = false writes 1 then 0, while null writes a single
     * 0. eventType is stored by its enum constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (eventType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(eventType.name)
        }
        // writeSerializable accepts null, and Joda's LocalDateTime is Serializable, so eventDate
        // needs no presence flag.
        dest.writeSerializable(eventDate)
        if (userViewed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (userViewed) 1 else 0)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<GeneralEvent> = object : Parcelable.Creator<GeneralEvent> {
            // valueOf throws IllegalArgumentException if the stored name matches no OneEventType
            // constant.
            override fun createFromParcel(source: Parcel): GeneralEvent = GeneralEvent(
                        (source.readInt() != 0).let { if (it) OneEventType.valueOf(source.readString()!!) else null },
                        source.readSerializable() as LocalDateTime?,
                        (source.readInt() != 0).let { if (it) source.readInt() != 0 else null }
                    )
            override fun newArray(size: Int): Array<GeneralEvent?> = arrayOfNulls(size)
        }
    }

}

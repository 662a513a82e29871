/*
 * Models a bonus event that a Moshi-generated adapter reads from JSON and that Android components
 * pass along as a Parcelable. It maps its raw fields onto the EltaNixEvent contract: the
 * description follows the mutable eventDescription, and the earned amount is exposed as whole
 * points rather than as pointsEarned. writeToParcel and CREATOR must keep the same field order,
 * with an int presence flag before the type, amount and viewed values.
 */
package com.lanlevan.lanlevan.models.eltanix

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime

@JsonClass(generateAdapter = true)
class BonusEvent(
    var eventDescription: String?,
    val eventType: OneEventType?,
    val pointsAwardedDate2: LocalDateTime?,
    val pointsEarned2: Double?,
    val userViewed: Boolean?
) : EltaNixEvent() {

    /**
     * This is a getter, so it reflects any later assignment to eventDescription.
     */
    override val description: String?
        get() = eventDescription
    override val pointsAwardedDate: LocalDateTime? = pointsAwardedDate2
    /**
     * Always null, so formattedPoints in EltaNixEvent is always empty for a bonus event; the
     * amount lives in points instead.
     */
    override val pointsEarned: Double? = null
    override val isRedeemable: Boolean = true
    /**
     * toInt truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3; a missing amount gives
     * 0.
     */
    override val points: Int = pointsEarned2?.toInt() ?: 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BonusEvent> {
            // Reads in the order writeToParcel writes: the description, the type flag and name,
            // the serialized date, the amount flag and value, then the viewed flag and value. A
            // flag of 0 means null.
            override fun createFromParcel(source: Parcel) = BonusEvent(
                source.readString(),
                if (source.readInt() == 0) null else OneEventType.valueOf(source.readString()!!),
                source.readSerializable() as LocalDateTime?,
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BonusEvent>(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusEvent) return false

        if (eventDescription != other.eventDescription) return false
        if (eventType != other.eventType) return false
        if (pointsAwardedDate2 != other.pointsAwardedDate2) return false
        if (pointsEarned2 != other.pointsEarned2) return false
        if (userViewed != other.userViewed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventDescription?.hashCode() ?: 0
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (pointsAwardedDate2?.hashCode() ?: 0)
        result = 31 * result + (pointsEarned2?.hashCode() ?: 0)
        result = 31 * result + (userViewed?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BonusEvent(eventDescription=$eventDescription, eventType=$eventType, pointsAwardedDate=$pointsAwardedDate2, pointsEarned=$pointsEarned2, userViewed=$userViewed)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(eventDescription)
        if (eventType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The type is stored by name so valueOf can restore it; a name with no matching
            // constant makes valueOf throw when reading.
            writeString(eventType.name)
        }
        writeSerializable(pointsAwardedDate2)
        if (pointsEarned2 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(pointsEarned2)
        }
        if (userViewed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is packed as 1 or 0, since the reader treats any nonzero value as true.
            writeInt((if (userViewed) 1 else 0))
        }
    }
}

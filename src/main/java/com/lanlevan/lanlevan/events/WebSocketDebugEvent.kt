/*
 * Holds one websocket debug record (id, event type, creation time, user and an optional note) and
 * carries it across Android component boundaries as a Parcelable. writeToParcel and the private
 * creator must keep the same field order: id, type name, serialized DateTime, user id, then info.
 * Equality and hashing cover all five fields, so two records created at the same instant still
 * differ by their random ids.
 */
package com.lanlevan.lanlevan.events

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import org.joda.time.DateTime

class WebSocketDebugEvent(
    val id: String = UUID.randomUUID().toString(),
    val eventType: WebSocketDebugEventTypes,
    val createdDate: DateTime = DateTime.now(),
    val userId: String?,
    val info: String? = null
) : Parcelable {

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; a null id or type name
     * throws, and valueOf throws if the stored name matches no constant.
     */
    private class WebSocketDebugEventCreator : Parcelable.Creator<WebSocketDebugEvent> {
        override fun createFromParcel(parcel: Parcel): WebSocketDebugEvent {
            return WebSocketDebugEvent(
                    parcel.readString()!!,
                    WebSocketDebugEventTypes.valueOf(parcel.readString()!!),
                    parcel.readSerializable()!! as DateTime,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebSocketDebugEvent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebSocketDebugEvent) return false

        if (id != other.id) return false
        if (eventType != other.eventType) return false
        if (createdDate != other.createdDate) return false
        if (userId != other.userId) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebSocketDebugEvent(id=$id, eventType=$eventType, createdDate=$createdDate, userId=$userId, info=$info)"
    }

    /**
     * The type is written by name, not ordinal, so reordering the enum constants does not change
     * how stored parcels read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(eventType.name)
        dest.writeSerializable(createdDate)
        dest.writeString(userId)
        dest.writeString(info)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSocketDebugEvent> = WebSocketDebugEventCreator()
    }
}

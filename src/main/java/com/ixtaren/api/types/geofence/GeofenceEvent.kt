package com.ixtaren.api.types.geofence

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.ixtaren.api.FoursquareLocation
import com.ixtaren.api.types.Venue
import com.ixtaren.api.types.geofence.area.Boundary
import com.google.gson.annotations.SerializedName

/**
 * Represents a Geofence event that is triggered when a user interacts with the geofence itself.
 *
 * A user may Enter a geofence with [GeofenceEventType.ENTRANCE], dwell within a geofence with
 * [GeofenceEventType.DWELL] or exit a geofence with [GeofenceEventType.EXIT].
 *
 * @property id ID of the geofence that is triggered
 * @property name name of the geofence
 * @property boundary the boundary of the geofence
 * @property geofenceType the type of area
 * @property venueId ID of the venue associated with the geofence
 * @property venue venue information associated with the geofence
 * @property geofenceEventType type of geofence event (entrance, dwell, exit, or presence)
 * @property partnerVenueId Custom venue identifier of the geofence
 * @property lat location of the user, latitude
 * @property lng location of the user, longitude
 * @property hacc horizontal accuracy
 * @property timestamp time at which the event took place
 * @property speed speed of the device
 * @property direction the direction in which the user is travelling
 * @property properties key-values of the geofence
 */
@SuppressLint("ParcelCreator")
data class GeofenceEvent(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String? = null,
    @Transient var boundary: Boundary? = null,
    @SerializedName("type") val geofenceType: GeofenceType? = null,
    @SerializedName("venueId") val venueId: String? = null,
    @Transient var venue: Venue? = null,
    @SerializedName("eventType") val geofenceEventType: GeofenceEventType,
    @SerializedName("partnerVenueId") val partnerVenueId: String? = null,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("hacc") val hacc: Double,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("speed") val speed: Float,
    @SerializedName("direction") val direction: Float,
    @Transient val properties: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This layout must match CREATOR.createFromParcel field for field. The nullable geofenceType
     * and venue each get a 0/1 presence flag before their value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeParcelable(boundary, flags)
            if (geofenceType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(geofenceType.name)
            }
            writeString(venueId)
            if (venue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The venue is written inline without its class name, so the reader rebuilds it
                // through Venue.CREATOR directly.
                venue?.writeToParcel(dest, flags)
            }
            writeString(geofenceEventType.name)
            writeString(partnerVenueId)
            writeDouble(lat)
            writeDouble(lng)
            writeDouble(hacc)
            writeLong(timestamp)
            writeFloat(speed)
            writeFloat(direction)
            // Properties go out as a count, then key/value string pairs. For two entries that is
            // 2, k1, v1, k2, v2.
            val list = properties.entries.toList()
            writeInt(list.size)
            list.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromGeofenceAndLocation(
            geofenceEventType: GeofenceEventType,
            geofence: Geofence,
            foursquareLocation: FoursquareLocation
        ) = GeofenceEvent(
            id = geofence.id,
            name = geofence.name,
            boundary = geofence.boundary,
            geofenceType = geofence.type,
            venueId = geofence.venueId,
            venue = geofence.venue,
            partnerVenueId = geofence.partnerVenueId,
            geofenceEventType = geofenceEventType,
            lat = foursquareLocation.lat,
            lng = foursquareLocation.lng,
            hacc = foursquareLocation.accuracy.toDouble(),
            timestamp = foursquareLocation.time,
            speed = foursquareLocation.speed,
            direction = foursquareLocation.heading,
            properties = geofence.properties
        )

        @JvmField
        val CREATOR: Parcelable.Creator<GeofenceEvent> = object : Parcelable.Creator<GeofenceEvent> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are positional and each read consumes the parcel, so their order must
                // stay the write order.
                GeofenceEvent(
                    readString()!!,
                    readString(),
                    readParcelable(GeofenceEvent::class.java.classLoader),
                    if (readInt() == 0) null else GeofenceType.valueOf(readString()!!),
                    readString(),
                    if (readInt() == 0) null else Venue.CREATOR.createFromParcel(this),
                    GeofenceEventType.valueOf(readString()!!),
                    readString(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readLong(),
                    readFloat(),
                    readFloat(),
                    mutableMapOf<String, String>().also { map ->
                        val size = readInt()
                        // A count of zero gives an empty map.
                        for (i in 0 until size) {
                            // A null key or value throws here, so entries written with null
                            // strings cannot be read back.
                            map[readString()!!] = readString()!!
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GeofenceEvent?>(size)
        }
    }
}

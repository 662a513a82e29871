package com.ixtaren.api.types.geofence

import android.os.Parcel
import android.os.Parcelable
import com.ixtaren.api.types.Venue
import com.ixtaren.api.types.geofence.area.Boundary
import com.ixtaren.api.types.geofence.area.CircularBoundary
import com.ixtaren.api.types.geofence.area.PolygonBoundary
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Representation of a geofence area and the venue it may belong to.
 */
class Geofence : Parcelable {
    /**
     * id of this region
     */
    @SerializedName("id")
    var id: String
        private set

    /**
     * the venue's ID
     */
    @SerializedName("venueId")
    var venueId: String?
        private set

    /**
     * the name of this geofence
     */
    @SerializedName("name")
    var name: String?
        private set

    /**
     * venue categories of this geofence
     */
    @SerializedName("categoryIds")
    var categoryIds: List<String>
        private set

    /**
     * chains this geofence is part of
     */
    @SerializedName("chainIds")
    var chainIds: List<String>
        private set

    @SerializedName("partnerVenueId")
    var partnerVenueId: String?
        private set

    /**
     * amount of time a user needs to spend in this region for a dwell event to be triggered
     */
    @SerializedName("dwellTime")
    var dwellTime: Long
        private set

    /**
     * venue for this geofence
     */
    @SerializedName("venue")
    var venue: Venue?
        private set

    /**
     * Type of area
     */
    @SerializedName("type")
    val type: GeofenceType

    /**
     * boundary for this region
     */
    @SerializedName("boundary")
    var boundary: Boundary
        private set

    /**
     * custom keys and values of this geofence
     */
    @SerializedName("properties")
    val properties: Map<String, String>

    constructor(
        id: String,
        name: String?,
        venueId: String?,
        categoryIds: List<String>,
        chainIds: List<String>,
        partnerVenueId: String?,
        geofenceBoundary: Boundary,
        dwellTime: Long,
        venue: Venue?,
        type: GeofenceType,
        properties: Map<String, String>
    ) {
        this.id = id
        this.name = name
        this.venueId = venueId
        this.categoryIds = categoryIds
        this.chainIds = chainIds
        this.partnerVenueId = partnerVenueId
        boundary = geofenceBoundary
        this.dwellTime = dwellTime
        this.venue = venue
        this.type = getGeofenceType(geofenceBoundary, venue, type)
        this.properties = properties
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either side must
     * be mirrored in the other.
     */
    private constructor(parcel: Parcel) {
        // A parcel holding a null id fails here with a NullPointerException.
        id = parcel.readString()!!
        venueId = parcel.readString()
        name = parcel.readString()
        categoryIds = parcel.createStringArrayList()
        chainIds = parcel.createStringArrayList()
        partnerVenueId = parcel.readString()
        dwellTime = parcel.readLong()
        venue = parcel.readParcelable(Venue::class.java.classLoader)
        // Throws if the stored name is not a GeofenceType constant. It must be read before the
        // boundary because it selects the boundary class.
        type = GeofenceType.valueOf(parcel.readString()!!)
        // The stored type decides which boundary class is read back
        boundary = when (type) {
            GeofenceType.POLYGON -> {
                parcel.readParcelable<Boundary>(
                    PolygonBoundary::class.java.classLoader
                )
            }
            else -> {
                parcel.readParcelable<Boundary>(
                    CircularBoundary::class.java.classLoader
                )
            }
        }!!
        // Properties always come back as a new HashMap, whatever map type was written.
        properties = HashMap<String, String>().apply {
            parcel.readMap(this, null)
        }
    }

    // Without an explicit type, the type follows from the boundary shape and whether a venue is set
    private fun getGeofenceType(boundary: Boundary, venue: Venue?, geofenceType: GeofenceType?): GeofenceType {
        return geofenceType
            ?: when (boundary) {
                is PolygonBoundary -> GeofenceType.POLYGON
                else -> venue?.let { GeofenceType.VENUE } ?: GeofenceType.LATLNG
            }
    }

    /**
     * The type is written before the boundary because the reader needs it to pick the boundary
     * class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(venueId)
        dest.writeString(name)
        dest.writeStringList(categoryIds)
        dest.writeStringList(chainIds)
        dest.writeString(partnerVenueId)
        dest.writeLong(dwellTime)
        // The venue may be null. writeParcelable records the null, so readParcelable gives null
        // back.
        dest.writeParcelable(venue, flags)
        dest.writeString(type.name)
        dest.writeParcelable(boundary, flags)
        dest.writeMap(properties)
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Geofence> = object : Parcelable.Creator<Geofence> {
            override fun createFromParcel(parcel: Parcel): Geofence {
                return Geofence(parcel)
            }

            override fun newArray(size: Int): Array<Geofence?> {
                return arrayOfNulls(size)
            }
        }
    }
}

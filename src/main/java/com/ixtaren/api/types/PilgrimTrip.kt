/*
 * Models one trip toward an optional venue or geofence destination, with an id, a status, and
 * start and eta longs. Instances cross process or component boundaries through Parcel, where
 * writeToParcel and CREATOR must agree field by field. The companion also keeps a single current
 * trip as JSON in one file, which getCurrentTrip reads, saveCurrentTrip replaces and clearTrip
 * empties.
 */
package com.ixtaren.api.types

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.ixtaren.api.types.geofence.Geofence
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import storage.JsonFileStore

data class PilgrimTrip(
        internal val tripId: String,
        val status: Status,
        val destinationVenue: Venue?,
        val destinationGeofence: Geofence?,
        val start: Long,
        val eta: Long) : FoursquareType, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    enum class Status {
        @SerializedName("pending") PENDING,
        @SerializedName("inprogress") IN_PROGRESS,
        @SerializedName("approaching") APPROACHING,
        @SerializedName("arrived") ARRIVED,
        @SerializedName("completed") COMPLETED,
        @SerializedName("canceled") CANCELED;

        /**
         * Groups three active stages: IN_PROGRESS, APPROACHING and ARRIVED give true, while
         * PENDING, COMPLETED and CANCELED give false.
         */
        val isInProgress: Boolean
            get() = this == Status.IN_PROGRESS || this == APPROACHING || this == Status.ARRIVED

        val isNotInProgress: Boolean
            get() = !isInProgress
    }

    /**
     * Each nullable object is preceded by an int flag, 0 for null and 1 for present, and
     * createFromParcel depends on this exact field order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tripId)
        // Writes the Kotlin constant name rather than the SerializedName value, because the reader
        // resolves it with valueOf.
        out.writeString(status.name)
        if (destinationVenue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            destinationVenue.writeToParcel(out, flags)
        }
        if (destinationGeofence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            destinationGeofence.writeToParcel(out, flags)
        }
        out.writeLong(start)
        out.writeLong(eta)
    }

    companion object {

        private const val TRIP_FILE = "current_trip.json"

        @JvmField val CREATOR: Parcelable.Creator<PilgrimTrip> = object : Parcelable.Creator<PilgrimTrip> {
            // Reads in the order the fields were written; for example, a venue flag of 0 yields
            // null and the next int read is the geofence flag.
            override fun createFromParcel(parcel: Parcel): PilgrimTrip {
                return PilgrimTrip(
                        parcel.readString(),
                        PilgrimTrip.Status.valueOf(parcel.readString()),
                        if (parcel.readInt() == 0) null else Venue.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Geofence.CREATOR.createFromParcel(parcel),
                        parcel.readLong(),
                        parcel.readLong())
            }

            override fun newArray(size: Int): Array<PilgrimTrip?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        internal fun getCurrentTrip(context: Context): PilgrimTrip? {
            // The return type is nullable, so callers must handle the case where no trip is
            // stored.
            return JsonFileStore.read(context, TRIP_FILE, 0, TypeToken.get(PilgrimTrip::class.java), false)
        }

        @JvmStatic
        internal fun saveCurrentTrip(context: Context, visit: PilgrimTrip) {
            // Uses the same file name, 0 argument and type token as the read, so the saved trip
            // replaces the previous one.
            JsonFileStore.write(context, TRIP_FILE, 0, visit, TypeToken.get(PilgrimTrip::class.java))
        }

        @JvmStatic
        internal fun clearTrip(context: Context) {
            // Writing null to the shared file is how the stored trip is removed.
            JsonFileStore.write(context, TRIP_FILE, 0, null, TypeToken.get(PilgrimTrip::class.java))
        }
    }
}

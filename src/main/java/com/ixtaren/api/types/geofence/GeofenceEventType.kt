/*
 * Lists the geofence event kinds with their lowercase Gson names, and offers a lookup that returns
 * null rather than throwing for an unknown name.
 */
package com.ixtaren.api.types.geofence

import com.google.gson.annotations.SerializedName

enum class GeofenceEventType {
    @SerializedName("entrance") ENTRANCE,
    @SerializedName("dwell") DWELL,
    @SerializedName("exit") EXIT,
    @SerializedName("presence") PRESENCE;

    companion object {
        @JvmStatic
        fun fromString(level: String): GeofenceEventType? {
            return try {
                // Matches the constant name exactly, so "DWELL" resolves, but the lowercase wire
                // name "dwell" falls into the catch and returns null.
                valueOf(level)
            } catch (e: Exception) {
                null
            }
        }
    }
}

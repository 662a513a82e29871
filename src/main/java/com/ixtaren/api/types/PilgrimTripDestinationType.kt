/*
 * Lists two destination kinds: a venue or a geofence.
 */
package com.ixtaren.api.types

enum class PilgrimTripDestinationType {
    VENUE,
    GEOFENCE
}

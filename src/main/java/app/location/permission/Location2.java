/*
 * Immutable latitude and longitude pair with value equality.
 */
package app.location.permission;

import org.jetbrains.annotations.NotNull;

public final class Location2 {
    public final double latitude;
    public final double longitude;

    public Location2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Checks only for NaN and infinity, not range, so a latitude of 200.0 still counts as valid.
     */
    public final boolean isValid() {
        return !Double.isInfinite(this.latitude) && !Double.isNaN(this.latitude) && !Double.isInfinite(this.longitude) && !Double.isNaN(this.longitude);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location2)) {
            return false;
        }
        Location2 location = (Location2) other;
        // Unlike ==, Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches Double.hashCode.
        return Double.compare(this.latitude, location.latitude) == 0 && Double.compare(this.longitude, location.longitude) == 0;
    }

    public final int hashCode() {
        // Computed as 31 times the latitude hash plus the longitude hash, so it matches equals
        // field by field.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @NotNull
    public final String toString() {
        return "Location(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}

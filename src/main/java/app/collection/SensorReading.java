/*
 * Immutable roll and pitch pair, with equality and hashing by value.
 */
package app.collection;

import org.jetbrains.annotations.NotNull;

public final class SensorReading {
    public final float roll;
    public final float pitch;

    public SensorReading(float roll, float pitch) {
        this.roll = roll;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorReading)) {
            return false;
        }
        SensorReading sensorReading = (SensorReading) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.roll, sensorReading.roll) == 0 && Float.compare(this.pitch, sensorReading.pitch) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.pitch) + (Float.hashCode(this.roll) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FetchSensorData(roll=" + this.roll + ", pitch=" + this.pitch + ")";
    }
}

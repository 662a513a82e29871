/*
 * Immutable value describing one rotary scroll. It holds vertical and horizontal pixel deltas, an
 * uptime timestamp and the id of the input device. equals compares all four fields, hashCode
 * combines the same four, and toString lists them in order.
 */
package rotary;

import com.appsflyer.internal.r_2;

import hashing.FloatHashCombiner;
import hashing.ListJoiner;

import org.jetbrains.annotations.NotNull;

public final class RotaryScrollEvent {
    public final int deviceId;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final float verticalScrollPixels;

    /**
     * The constructor takes the pixel values first and deviceId before uptimeMillis, which differs
     * from the order the fields are declared in. Callers must pass arguments by this signature.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RotaryScrollEvent)) {
            return false;
        }
        RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
        // Two events are equal only when all four fields match: both float deltas, the timestamp
        // and the device id.
        return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
    }

    @Override
    public final int hashCode() {
        // Starts from the vertical delta's hash times 31, folds in the horizontal delta through
        // FloatHashCombiner.combine and the timestamp through ListJoiner.combine, each with 31,
        // and adds deviceId's hash last.
        return Integer.hashCode(this.deviceId) + ListJoiner.combine(FloatHashCombiner.combine(Float.hashCode(this.verticalScrollPixels) * 31, 31, this.horizontalScrollPixels), 31, this.uptimeMillis);
    }

    @Override
    @NotNull
    public final String toString() {
        // The text is built field by field. For example, vertical 1.5, horizontal 0.0 and uptime
        // 100 give
        // "RotaryScrollEvent(verticalScrollPixels=1.5,horizontalScrollPixels=0.0,uptimeMillis=100,deviceId="
        // before deviceId and the closing parenthesis are passed on.
        StringBuilder sb = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        sb.append(this.verticalScrollPixels);
        sb.append(",horizontalScrollPixels=");
        sb.append(this.horizontalScrollPixels);
        sb.append(",uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(",deviceId=");
        return r_2.c(sb, this.deviceId, ')');
    }
}

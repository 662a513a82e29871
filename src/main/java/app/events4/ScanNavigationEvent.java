/*
 * UI event holding an optional ScanEntryPoint, which the no-argument constructor leaves null.
 * Equality, hash and text all come from that field.
 */
package app.events4;

import com.lanlevan.lanlevan.events.ScanEntryPoint;
import org.jetbrains.annotations.NotNull;

public final class ScanNavigationEvent implements UiEvent {
    public final ScanEntryPoint entryPoint;

    public ScanNavigationEvent() {
        this(null);
    }

    public ScanNavigationEvent(ScanEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanNavigationEvent)) {
            return false;
        }
        ScanNavigationEvent scanNavigationEvent = (ScanNavigationEvent) obj;
        // Reference comparison: equal only for the same entry point instance or when both are
        // null.
        return this.entryPoint == scanNavigationEvent.entryPoint;
    }

    @Override
    public final int hashCode() {
        ScanEntryPoint navigationTarget = this.entryPoint;
        // Null hashes to 0, so events built with the default constructor match in hash as they do
        // in equals.
        if (navigationTarget == null) {
            return 0;
        }
        return navigationTarget.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "ScanNavigationEvent(entryPoint=" + this.entryPoint + ")";
    }
}

/*
 * A UI event that carries a scan exit point; two instances are equal and hash alike when their
 * exit points match.
 */
package app.scan

import app.events4.UiEvent
import com.lanlevan.lanlevan.scan.metrics.ScanExitPoint

class ExitScantronComposeEvent(
    val scanExitPoint:ScanExitPoint
): UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other event type compares unequal, so only the exit point decides equality.
        if (other !is ExitScantronComposeEvent) return false

        return scanExitPoint == other.scanExitPoint
    }

    override fun hashCode(): Int {
        return scanExitPoint.hashCode()
    }

    override fun toString(): String {
        return "ExitScantronComposeEvent(scanExitPoint=$scanExitPoint)"
    }
}

/*
 * Reports a failed impression calculation as an analytics event under the fixed name
 * "impression_calculation_error". Equality and hashing use only the wrapped exception and
 * impression event, not the event name or params.
 */
package impressions

import analytics2.AnalyticsEvent

/**
 * The exception entry joins the class and the message, so an IllegalStateException with message
 * "x" becomes "class java.lang.IllegalStateException: x".
 */
internal class ImpressionBoundsInWindowException(
    val exception: Exception,
    val impressionEvent: ImpressionEvent,
) : AnalyticsEvent(
    name = "impression_calculation_error",
    params = mapOf(
        "exception" to "${exception.javaClass}: ${exception.message}",
        "impression" to impressionEvent.eventName
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImpressionBoundsInWindowException) return false

        // Exceptions are compared with their own equals, which is identity unless the exception
        // class overrides it.
        if (exception != other.exception) return false
        if (impressionEvent != other.impressionEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = exception.hashCode()
        result = 31 * result + impressionEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImpressionBoundsInWindowException(exception=$exception, impressionEvent=$impressionEvent)"
    }

}

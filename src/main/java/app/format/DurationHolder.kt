/*
 * Holds the given duration formatter, exposed only as a general Formatter.
 */
package app.format

import app.time.format.DurationFormatter
import app.time.format.Formatter

class DurationHolder(
    durationFormatter: DurationFormatter
) {
    private val durationFormatter: Formatter = durationFormatter
}

/*
 * Wraps one object that acts as a (Any) -> Unit for accept, or as a MeasurementOwner for logEvent.
 * logEvent picks a logger from the request ordinal and two flags, then forwards up to three
 * parameters.
 */
package app.measurement

import app.functions.ValueConsumer
import com.google.android.gms.internal.measurement.ge_2

class MeasurementLogConsumer(@JvmField val function: Any) : ValueConsumer<Any> {
    override fun accept(t: Any) = (function as (Any) -> Unit).invoke(t)

    fun logEvent(
        geoRequest: ge_2,
        name: String,
        params: List<Any?>,
        isPrimary: Boolean,
        isSecondary: Boolean
    ) {
        val host = function as MeasurementOwner
        // Ordinal 0 gives debug, 1 error, 4 warning, 3 verbose, and anything else info. For error
        // and warning, isPrimary takes precedence; otherwise isSecondary chooses the secondary log
        // over the plain one.
        val logger: EventLogger = when (geoRequest.ordinal) {
            0 -> host.logs().debugLog
            1 -> when {
                isPrimary -> host.logs().primaryErrorLog
                !isSecondary -> host.logs().errorLog
                else -> host.logs().secondaryErrorLog
            }

            4 -> when {
                isPrimary -> host.logs().primaryWarningLog
                !isSecondary -> host.logs().warningLog
                else -> host.logs().secondaryWarningLog
            }

            3 -> host.logs().verboseLog
            else -> host.logs().infoLog
        }

        // Empty lists, or lists with more than three items, log the name alone and drop every
        // parameter.
        when (params.size) {
            1 -> logger.logSimple(params[0], name)
            2 -> logger.logWithTwo(params[0], name, params[1])
            3 -> logger.logWithThree(name, params[0], params[1], params[2])
            else -> logger.logNameOnly(name)
        }
    }
}

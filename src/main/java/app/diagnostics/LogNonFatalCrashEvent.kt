/*
 * UI event holding a throwable and an optional string map, which defaults to null.
 */
package app.diagnostics

import app.events4.UiEvent

data class LogNonFatalCrashEvent(
    val throwable: Throwable,
    val monitorInfo: Map<String, String>? = null
) : UiEvent

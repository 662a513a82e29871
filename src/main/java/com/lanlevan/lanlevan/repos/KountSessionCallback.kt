package com.lanlevan.lanlevan.repos

import com.kount.api.DataCollector
import helpers.ErrorLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class KountSessionCallback(
    private val continuation: Continuation<String?>
): DataCollector.d_2 {
    /**
     * Returns session ID.
     */
    override fun b(s: String?): Unit = continuation.resume(s)

    /**
     * Resumes without a session ID and reports the error.
     */
    override fun a(sessionId: String, error: DataCollector.Error?) {
        continuation.resume(null)
        ErrorLogger.logError(IllegalStateException("Kount session creation failed: $error"))
    }
}

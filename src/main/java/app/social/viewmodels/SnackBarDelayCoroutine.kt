/*
 * Suspends the caller for one second (1000 ms) without blocking its thread.
 */
package app.social.viewmodels

import android.text.format.DateUtils
import kotlinx.coroutines.delay

class SnackBarDelayCoroutine {
    suspend fun run() {
        delay(DateUtils.SECOND_IN_MILLIS)
    }
}

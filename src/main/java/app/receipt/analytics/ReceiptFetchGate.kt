/*
 * Holds back a shared-flow signal for each key until a fixed window has passed since the earliest
 * time mark cached for that key. Later calls with the same key reuse the first mark.
 */
package app.receipt.analytics

import app.diagnostics.MemoryCache
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class ReceiptFetchGate(
  private val coroutineContextProvider: CoroutineContextProvider
) {
  private val delayMillis = 15.minutes.plus(1.milliseconds)
  private val timer = ClockTimeSource(DurationUnit.MILLISECONDS)
  private val receiptCache = MemoryCache<ComparableTimeMark>()
  val resultFlow = MutableSharedFlow<Unit>()

  // Waits until the delay has passed since the first mark cached for the key, then emits.
  suspend fun fetchCachedThenEmit(key: String, fetch: () -> ComparableTimeMark) {
    val entry = fetch()
    val exist = receiptCache.get(key)
    if (exist == null) {
      receiptCache.put(key, entry)
    }
    val item = exist ?: entry
    // The remaining wait is measured against the newly fetched mark. On a first call it is the
    // full window. A call made 10 minutes after the cached mark waits 5 minutes and 1 millisecond.
    // Past the window the value is negative, and delay returns at once.
    val remaining = item.plus(delayMillis).minus(entry)
    delay(remaining)
    resultFlow.emit(Unit)

  }


}

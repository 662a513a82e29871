/*
 * Groups receipt timers for one receipt id that run through the injected TimerManager. Each
 * concrete timer calls stop for its own name with the off_device_ocr prefix as soon as it is
 * created. startTimer then starts it with the session's event name and receipt id attributes.
 */
package app.network.requests

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import timing.TimerManager

internal class ReceiptSession @AssistedInject constructor(
   @Assisted private val receiptId: String?,
  private val timerManager: TimerManager,
) {
  private val receiptProcessor = ReceiptProcessor.FOCR_SERVICE

  inner class FirstSnapTimer : ReceiptTimer() {
    override val timerName = "first_snap_coroutine_timer"
    override val coroutineName = "first_snap_coroutine"

    /**
     * Runs after timerName is set, because its initializer comes first; moving this block above it
     * would pass null to stop.
     */
    init {
      timerManager.stop(timerName, *stopPrefixes)
    }

  }

  inner class SubmitTimer : ReceiptTimer() {
    override val timerName = "submit_coroutine_timer"
    override val coroutineName = "submit_coroutine"

    init {
      timerManager.stop(timerName, *stopPrefixes)
    }
  }

  @AssistedFactory
  interface ReceiptTimerFactory {
    fun create(@Assisted receiptId: String?): ReceiptSession
  }

  abstract inner class ReceiptTimer {
    val eventName = "theia.$receiptProcessor".lowercase(Locale.getDefault())
    abstract val coroutineName: String
    val attributes = mapOf("receiptId" to receiptId)
    abstract val timerName: String
    val stopPrefixes: Array<String> = arrayOf("off_device_ocr")

    /**
     * This vararg shadows the stopPrefixes property, so only the prefixes passed here reach start;
     * with none, an empty array is passed.
     */
    fun startTimer(vararg stopPrefixes: String) {
      timerManager.start(
          name = timerName,
          coroutineName = coroutineName,
          eventName = eventName,
          attributes = attributes,
          stopPrefixes = *stopPrefixes,
      )
    }
  }
}

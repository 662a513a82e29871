/*
 * Puts an Android CountDownTimer behind RepeatingScheduler. Only one timer is held at a time.
 * schedule builds and stores it with the caller's callbacks, start runs it, and cancel stops it.
 * start or cancel before any schedule call does nothing.
 */
package app.diagnostics

import android.os.CountDownTimer
import app.infra.RepeatingScheduler

/**
 * [RepeatingScheduler] backed by an Android [CountDownTimer].
 */
class CountdownController : RepeatingScheduler {
  private var timer: TickingCountdownTimer? = null

  /**
   * Forwards each tick and the finish to the supplied lambdas.
   */
  class TickingCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val tickCallback: (Long) -> Unit,
    private val finishCallback: () -> Unit,
  ) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
      tickCallback(millisUntilFinished)
    }

    override fun onFinish() {
      finishCallback()
    }
  }

  override fun schedule(
    millisInFuture: Long,
    countDownInterval: Long,
    onTick: (Long) -> Unit,
    onFinished: () -> Unit,
  ) {
    // Stops the replaced timer so its callbacks cannot keep firing after a new one is scheduled.
    timer?.cancel()
    timer =
      TickingCountdownTimer(millisInFuture, countDownInterval, onTick, onFinished)
  }

  override fun start() {
    // Cancel any running countdown so it starts over.
    timer?.cancel()
    timer?.start()
  }

  override fun cancel() {
    timer?.cancel()
  }
}

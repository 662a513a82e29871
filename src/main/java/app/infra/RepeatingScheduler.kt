package app.infra

/** A countdown that ticks at an interval and then finishes (app/diagnostics/CountdownController). */
interface RepeatingScheduler {
    /**
     * Both durations are in milliseconds, as their names state.
     */
    fun schedule(millisInFuture: Long, countDownInterval: Long, onTick: (Long) -> Unit, onFinished: () -> Unit)

    fun start()

    fun cancel()
}

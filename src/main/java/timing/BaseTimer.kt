package timing

import app.infra.ErrorReporter
import timer.Timer
import timer.TimerException
import timing.TimerState.ErrorState
import timing.TimerState.Idle
import timing.TimerState.Running

/**
 * Supplies the current time; values are only subtracted from one another, so any consistent unit
 * works.
 */
private typealias Clock = () -> Long

abstract class BaseTimer(
    private val key: String,
    private val resetOnStop: Boolean,
    private val errorHandlingUtils: ErrorReporter,
    val now: Clock,
) : Timer {
    /**
     * Idle, then Running, then Stopped, or ErrorState after a bad transition when not resetting on
     * stop.
     */
    var state: TimerState = Idle
    override var isRunning: Boolean = false

    var lastResumeTime: Long = 0
    private var startTime: Long = 0

    private var startPrefixes: Array<out String> = emptyArray()
    var accumulatedRuntime: Long = 0

    /**
     * Allows child classes to define default prefixes that are always added to start prefixes and stop prefixes.
     * Default prefixes appear first, followed by start prefixes and then stop prefixes.
     */
    open val defaultPrefixes: Array<String> = emptyArray()

    /**
     * Whether the timer should throw an exception for state violations. The default is false, which will cause
     * an error to be reported via error handling utils instead.
     */
    private val throwOnError: Boolean = false

    /**
     * Only valid from Idle; any other state is reported and leaves the timer Idle or in
     * ErrorState.
     */
    override fun start(vararg startPrefixes: String) { // Start running the timer
        when (state) {
            is Idle -> {
                isRunning = true
                state = Running.Started
                lastResumeTime = now()
                startTime = lastResumeTime
                this.startPrefixes = startPrefixes
            }

            else -> {
                reportInvalidTransition(state, to = Running.Started)
            }
        }
    }

    override fun stop(vararg stopPrefixes: String): TimingResult { // When the timer stops, report the total time run
        return when (val s = state) {
            is Running -> {
                isRunning = false
                state = Stopped

                val stopTime = now()
                // Adds the final running segment. Example: start at 100, pause at 150, resume at
                // 200, stop at 260 gives runtime 50 + 60 = 110 and pause time 260 - 100 - 110 =
                // 50.
                accumulatedRuntime += stopTime - lastResumeTime
                val runtime = accumulatedRuntime
                val pauseTime = stopTime - startTime - accumulatedRuntime
                // Order is default, then start, then stop prefixes.
                val allPrefixes = listOf(*defaultPrefixes, *startPrefixes, *stopPrefixes)

                TimingResult.Success(
                    runtime = runtime,
                    pausetime = pauseTime,
                    timestamp = stopTime,
                    allPrefixes
                ).also {
                    // The result is built before resetting, so it still carries the values for
                    // this run.
                    if (resetOnStop) {
                        accumulatedRuntime = 0
                        lastResumeTime = 0
                        startTime = 0
                        isRunning = false
                        state = Idle
                    }
                }
            }

            else -> {
                reportInvalidTransition(state, to = Stopped)
                // Stopping from any state other than Running returns Error after reporting.
                TimingResult.Error
            }
        }
    }

    /**
     * With resetOnStop the timer returns to Idle and can be started again; otherwise it stays in
     * ErrorState, from which start and stop only report again.
     */
    fun reportInvalidTransition(from: TimerState, to: TimerState) {
        val exception =
            TimerException(
                message = "$key timer had an exception. Invalid event sent from $from state: $to",
            )
        if (throwOnError) {
            throw exception
        }
        if (resetOnStop) {
            accumulatedRuntime = 0
            lastResumeTime = 0
            startTime = 0
            isRunning = false
            state = Idle
        } else {
            state = ErrorState
        }

        isRunning = false
        errorHandlingUtils.reportError(exception)
    }
}

package fetch.activity

/**
 * The delayed debugger check of a FetchActivity; it is skipped once the activity is finishing.
 */
class DebuggerCheckRunnable(
    private val check: () -> Unit,
    private val activity: FetchActivity,
) : Runnable {
    override fun run() {
        // The check runs after a delay, so an activity that is finishing by then skips it.
        if (!activity.isFinishing) check()
    }
}

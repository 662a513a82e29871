/*
 * Holds fully-drawn reporting state: an executor, the report action, a pending flag, a lock object
 * and a callback list.
 */
package app.welbemex

import java.util.concurrent.Executor

public class FullyDrawnReporter(
    executor: HostActivity.FullyDrawnExecutor,
    reportFullyDrawn: FullyDrawnAction,
) {

    // The constructor arguments are not stored.
    public lateinit var executor: Executor
    /**
     * Reading either lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    public lateinit var reportFullyDrawn: Function0<Unit>

    @JvmField
    public var reportPending = false

    @JvmField
    public val lock = Any()

    @JvmField
    public val callbacks = ArrayList<Any?>()
}

package app.logging

/**
 * Logging facade whose [broadcaster] forwards every call to all trees in [trees2].
 */
object Logger2 {

    /** The code all logging goes through. Allows broadcasting of logged data to every logger. */
    @JvmField
    val broadcaster = BroadcastTree()
    /**
     * Never read by the shown code; broadcasting iterates trees2 only.
     */
    private val trees = mutableListOf<Tree>()

    /**
     * Volatile array so each broadcast loop reads one consistent snapshot even if another thread
     * replaces the array; an empty array makes every call a no-op.
     */
    @JvmField
    @Volatile
    var trees2 = arrayOf<Tree>()

    /** Debug message to every tree, the short form the callers use. */
    fun log(message: String?, vararg args: Any?) = broadcaster.logDebug(message, *args)

    /** A [Logger2.Tree] that broadcasts all logging data to every [Logger2.Tree] in [trees2]. */
    class BroadcastTree : Tree() {
        override fun logVerbose(message: String?, vararg args: Any?) {
            // Forwards to every tree in array order; an exception thrown by one tree stops
            // delivery to the rest.
            for (tree in trees2) {
                tree.logVerbose(message, *args)
            }
        }

        override fun logInfo(
            message: String?,
            vararg args: Any?
        ) {
            for (tree in trees2) {
                tree.logInfo(message, *args)
            }
        }

        override fun logWithoutMessage(vararg args: Any?) {
            for (tree in trees2) {
                tree.logWithoutMessage(*args)
            }
        }

        override fun logThrowable(t: Throwable?) {
            for (tree in trees2) {
                tree.logThrowable(t)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in trees2) {
                tree.logDebug(message, *args)
            }
        }

        override fun logThrowableWithMessage(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in trees2) {
                tree.logThrowableWithMessage(t, message, *args)
            }
        }

        override fun logIllegalArgument(e: IllegalArgumentException?) {
            for (tree in trees2) {
                tree.logIllegalArgument(e)
            }
        }

        /** Sets [tag] as the current tag of every tree for the calling thread. */
        fun setTag(tag: String) {
            for (tree in trees2) {
                // ThreadLocal, so the tag is visible only on the calling thread and only to trees
                // present at the time of the call.
                tree.currentTag.set(tag)
            }
        }
    }

    /**
     * Base for log sinks; each tree keeps its own per-thread tag in currentTag.
     */
    abstract class Tree {
        /** Output [message] to the underlying logs. */
        abstract fun logVerbose(message: String?, vararg args: Any?)

        /** Log the stacktrace of [t] to the underlying logs. */
        abstract fun logThrowable(t: Throwable?)

        /** Log [message] at the debug level. */
        abstract fun logDebug(message: String?, vararg args: Any?)

        abstract fun logThrowableWithMessage(t: Throwable?, message: String?, vararg args: Any?)

        abstract fun logInfo(message: String?, vararg args: Any?)

        abstract fun logIllegalArgument(e: IllegalArgumentException?)

        abstract fun logWithoutMessage(vararg args: Any?)

        /**
         * Holds null on a thread until setTag is called there.
         */
        val currentTag = ThreadLocal<String>()

    }
}

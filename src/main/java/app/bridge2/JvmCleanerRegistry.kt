/*
 * Backs CleanerRegistry with one java.lang.ref.Cleaner, whose thread runs each task after its
 * value becomes phantom-reachable.
 */
package app.bridge2

import java.lang.ref.Cleaner

class JvmCleanerRegistry : CleanerRegistry {
    val cleaner: Cleaner = Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): CleanerRegistry.CleanableHandle {
        val cleanable = cleaner.register(value, cleanUpTask)
        return CleanableHandleImpl(cleanable)
    }
}

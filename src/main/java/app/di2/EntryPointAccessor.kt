/*
 * Declares one accessor that implementers satisfy by returning a WorkManager WorkerFactory.
 */
package app.di2

interface EntryPointAccessor {
    fun getEntryPoint(): androidx.work.WorkerFactory
}

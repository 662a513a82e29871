/*
 * Creates threads via the JDK default factory, keeping its settings but renaming each with the
 * given prefix.
 */
package app.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val namePrefix: String) : ThreadFactory {
    private val defaultFactory: ThreadFactory = Executors.defaultThreadFactory()

    private val threadNumber: AtomicInteger = AtomicInteger(1);

    override fun newThread(r: Runnable): Thread {
        val thread = defaultFactory.newThread(r)
        // The atomic counter keeps numbers distinct under concurrent calls; prefix "io" yields
        // io-thread-1, then io-thread-2.
        thread.name = "$namePrefix-thread-${threadNumber.getAndIncrement()}"
        return thread
    }
}

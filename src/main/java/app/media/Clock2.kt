/*
 * Exposes wall-clock milliseconds as a () -> Long function object through TIME_SOURCE.
 */
package app.media

internal object Clock2 {
    val TIME_SOURCE: () -> Long
        get() = CurrentTimeMillis

    internal object CurrentTimeMillis : () -> Long {
        override fun invoke(): Long {
            return System.currentTimeMillis()
        }
    }
}

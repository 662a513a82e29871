/*
 * Prints each log entry as one console line, then any throwable's stack trace.
 */
package app.log

import logging.Logger.LogPriority

/**
 * Logger2 implementation backed by the standard console.
 */
class ConsoleLogger : Logger2 {
    override fun log(
        priority: LogPriority,
        tag: String?,
        throwable: Throwable?,
        message: String,
    ) {
        val formatted = buildString {
            // Only the first character of the priority name is kept, so names sharing an initial
            // print alike.
            append(priority.name[0]).append(' ')
            if (tag != null) append('[').append(tag).append("] ")
            append(message)
        }
        println(formatted)
        throwable?.printStackTrace()
    }
}

/*
 * Sealed base for timer errors, carrying only a message.
 */
package app.timing

sealed class TimerError(message: String) : Throwable(message)

/*
 * Defines an open exception type that carries another throwable as its cause.
 */
package app.handler

open class WrappedException(throwable: Throwable) : Exception(throwable)

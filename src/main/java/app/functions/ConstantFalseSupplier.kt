/*
 * Singleton zero-argument function typed as returning Any? that yields false on each call.
 */
package app.functions

internal object ConstantFalseSupplier : () -> Any? by { false }

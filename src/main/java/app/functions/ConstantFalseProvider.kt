/*
 * Singleton function object that returns false every time it is invoked.
 */
package app.functions

internal object ConstantFalseProvider : () -> Any? by { false }

/*
 * Adapts a one-argument function to a LiveData Observer that also exposes the function as its
 * delegate.
 */
package com.lanlevan.lanlevan.social.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** [Observer] wrapper for a function with one argument. */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) =
        function(value)

    /**
     * Two wrappers are equal when they wrap equal functions, so a new wrapper around the same
     * function matches one already registered; hashCode follows the function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

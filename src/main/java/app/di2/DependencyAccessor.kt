/*
 * Declares one accessor that implementers satisfy by returning a CoroutineScopeHolder.
 */
package app.di2

import coroutines.CoroutineScopeHolder

interface DependencyAccessor {
    fun getDependencies(): CoroutineScopeHolder
}

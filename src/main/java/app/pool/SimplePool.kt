/*
 * Holds released instances in a fixed array used as a stack: release pushes onto it, and acquire
 * pops the most recent one or returns null when it is empty.
 */
package app.pool

import androidx.core.util.Pools

internal open class SimplePool<T : Any>(maxPoolSize: Int) : Pools.Pool<T> {

    private val pool: Array<Any?> = arrayOfNulls(if (maxPoolSize > 0) maxPoolSize else {
        throw IllegalArgumentException("The max pool size must be > 0")
    })

    private var size = 0

    override fun acquire(): T? = if (size > 0) {
        size--
        val instance = pool[size]
        pool[size] = null

        @Suppress("UNCHECKED_CAST")
        instance as T
    } else null

    override fun release(instance: T): Boolean {
        // An identity scan throws on a double release, and a full pool returns false and keeps
        // nothing.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        return if (size < pool.size) {
            pool[size++] = instance
            true
        } else false
    }
}

package app.mapentries

/**
 * Mutable set of map entries that routes membership checks and removals through entry-typed hooks.
 */
internal abstract class MapEntrySet<E : Map.Entry<K, V>, out K, out V>() :
    h_2<E>() {
    abstract fun containsEntry(element: Map.Entry<@UnsafeVariance K, @UnsafeVariance V>): Boolean

    /**
     * Membership checks always route to containsEntry, so subclasses supply that instead of
     * overriding contains.
     */
    override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    // Falls back to the parent set's removal unless a subclass handles it.
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        // Erased cast, so no type check happens here.
        return super.remove(element as E)
    }

    override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}

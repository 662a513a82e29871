package app.coroutines2

/**
 * Orders items by the index their key has in [indexMap]; items whose key is absent sort last.
 */
class MapIndexComparator<T, K>(
    private val indexMap: Map<K, Int>,
    private val keySelector: (T) -> K?,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        (keySelector(a)?.let(indexMap::get) ?: Int.MAX_VALUE).compareTo(keySelector(b)?.let(indexMap::get) ?: Int.MAX_VALUE)
}

package app.coroutines2

/**
 * Indices are clamped to 0 and size, but startIndex greater than the clamped endIndex still
 * throws.
 */
fun <T> List<T>.safeSubList(
    startIndex: Int,
    endIndex: Int
):
// make sure index is greater
    // than or equal to zero
    // make sure index end can't
    // be greater than the list size
    List<T> =
    subList(
        fromIndex = startIndex.coerceAtLeast(minimumValue = 0),
        toIndex = endIndex.coerceAtMost(maximumValue = this.size)
    )

fun <T, K> List<T>.sortByIndices(
    other: ArrayList<K>,
    keySelector: (T) -> K?
): List<T> {
    // If a key appears more than once in other, its last index wins.
    val indexMap: Map<K, Int> = other.indices.associateBy { i: Int ->
        other[i]
    }
    return sortedWith(
        comparator = MapIndexComparator(
            indexMap = indexMap,
            keySelector
        )
    )
}

fun <T, K> List<T>.sortByKeyOrder(
    other: List<K>,
    keySelector: (T) -> K,
    comparator: Comparator<in T>
): List<T> {
    // Keys absent from other get Int.MAX_VALUE and sort last; ties, including all absent keys,
    // fall back to the given comparator.
    val indexMap: Map<K, Int> = other.indices.associateBy { i ->
        other[i]
    }
    return sortedWith(
        comparator = compareBy<T> { indexMap[keySelector(it)] ?: Int.MAX_VALUE }
            .then(comparator)
    )
}

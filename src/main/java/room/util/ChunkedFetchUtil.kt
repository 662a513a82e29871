/*
 * Feeds a map to a fetch block in batches of at most 999 entries, taken in index order and held in
 * one reused buffer. The ArrayMap variant can send keys alone and then copy the values the block
 * filled in back into the source map.
 */
package room.util

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray

/**
 * The maximum number of entries handed to the fetch block at once.
 */
private const val MAX_BIND_ARGS = 999

/**
 * When valuesCollection is false, keys are added with null values, and after fetchBlock runs each
 * batch is put back into map.
 */
fun <K, V> chunkedFetchMap(
    map: ArrayMap<K, V>,
    valuesCollection: Boolean,
    fetchBlock: (ArrayMap<K, V>) -> Unit
) {
    val tmpMap = ArrayMap<K, V>(MAX_BIND_ARGS)
    val size = map.size
    var count = 0
    var index = 0
    while (index < size) {

        if (valuesCollection) {
            tmpMap[map.keyAt(index)] = map.valueAt(index)
        } else {
            @Suppress("UNCHECKED_CAST")
            tmpMap[map.keyAt(index)] = null as V
        }

        ++index
        ++count

        // Example: 2,500 entries give batches of 999 and 999 here, then 502 from the trailing
        // check. An empty map never calls the block.
        if (count == MAX_BIND_ARGS) {
            fetchBlock(tmpMap)
            if (!valuesCollection) {
                map.putAll(tmpMap)
            }

            tmpMap.clear()
            count = 0
        }
    }
    if (count > 0) {
        fetchBlock(tmpMap)
        if (!valuesCollection) {
            map.putAll(tmpMap)
        }
    }
}

fun <V> chunkedFetchSparseMap(
    map: LongSparseArray<V>,
    fetchBlock: (LongSparseArray<V>) -> Unit
    ) {
    val tmpMap = LongSparseArray<V>(MAX_BIND_ARGS)
    val size = map.size()
    var count = 0
    var index = 0
    while (index < size) {

        tmpMap.put(map.keyAt(index), map.valueAt(index))

        ++index
        ++count

        if (count == MAX_BIND_ARGS) {
            fetchBlock(tmpMap)

            tmpMap.clear()
            count = 0
        }
    }

    if (count > 0) {
        fetchBlock(tmpMap)
    }
}

package app.ui4

import app.types.ReferralRepository

/**
 * Filter that can be used as an upper boundary for the number of occurrences of an item.
 * Two items are counted as equal if their [keyFunction] values are equal.
 *
 * @param keyFunction Function used to a derive a key from the [SeenItems]
 */
internal class BoundedKeyFilter(val keyFunction: KeySelector) : ReferralRepository {
    /**
     * Counts are reset on every call, so the limit applies within one input and never carries over
     * between calls.
     */
    private val seenCounts = mutableMapOf<Any?, Int>()

    override fun filter(input: ReferralRepository.SeenItems) {
        seenCounts.clear()
        val iterator = input.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = keyFunction.invoke(item)
            val seenCount = seenCounts.getOrDefault(key, 0)
            // Keys that were already seen seven times are dropped
            if (seenCount == 7) {
                // Removal happens in place through the iterator, so the caller's list shrinks: the
                // first seven items per key stay and later ones go.
                iterator.remove()
            } else {
                seenCounts[key] = seenCount + 1
            }
        }
    }

    /**
     * Uses the same key as the counting, so equivalent items share one count.
     */
    override fun areEquivalent(item1: Any?, item2: Any?): Boolean {
        return keyFunction.invoke(item1) == keyFunction.invoke(item2)
    }
}

/*
 * Reads list.size anew on each call rather than storing it.
 */
package app.counter

import app.nexus.cards.TitledItem

/**
 * Returns list size.
 */
class ListSizeProvider(
    val list: List<TitledItem>,
) : () -> Int {
    override fun invoke(): Int = list.size
}

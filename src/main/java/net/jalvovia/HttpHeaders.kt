/*
 * Builds an ordered, mutable list of headers from name and value pairs and exposes it for
 * iteration. Two instances are equal when their lists match element by element, in order.
 */
package net.jalvovia

class HttpHeaders(
    vararg pairs: Pair<String, String>,
) : Iterable<HttpHeader> {
    constructor() : this(*arrayOf<Pair<String, String>>())

    /**
     * Each pair becomes an HttpHeader, so an empty name throws here. Duplicates are kept in input
     * order.
     */
    val entries: MutableList<HttpHeader> = mutableListOf(*pairs.map { (name, value) ->
        HttpHeader(name = name, value = value)
    }.toTypedArray())

    override fun equals(other: Any?): Boolean {
        return other is HttpHeaders && entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun iterator(): Iterator<HttpHeader> {
        return entries.iterator()
    }

}

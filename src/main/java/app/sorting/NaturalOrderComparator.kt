/*
 * Orders values ascending by their own compareTo, and its reverse is ReverseOrderComparator.
 */
package app.sorting

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}

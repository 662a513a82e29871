/*
 * Orders values descending by swapping the operands, and its reverse is NaturalOrderComparator.
 */
package app.sorting

object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}

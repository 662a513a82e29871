/*
 * Holds either a completion function or an ArrayList, depending on the constructor, and acts as a
 * runnable or a list builder accordingly.
 */
package subscription

import java.util.Collections

internal class ListBuilder : x21.a_2 {
    public constructor(target: CompleteDispatchFunction) {
        this.target = target
    }

    public constructor(capacity: Int) {
        this.target = ArrayList<Any?>(capacity)
    }

    public fun add2(value: Any?) {
        (target as ArrayList<Any?>).add(value)
    }

    /**
     * Null is ignored; arrays, collections, iterables and iterators are appended in order, so
     * spreading arrayOf(1, 2) onto [0] gives [0, 1, 2]; any other type throws.
     */
    public fun addSpread(value: Any?) {
        if (value == null) {
            return
        }

        var target = target as ArrayList<Any?>;
        if (value is Array<*>) {
            if (value.isNotEmpty()) {
                target.ensureCapacity(target.size + value.size)
                Collections.addAll(target, *value)
            }
        } else if (value is Collection<*>) {
            target.addAll(value as Collection<Any?>)
        } else if (value is Iterable<*>) {
            value.forEach() {value -> target.add(value)}
        } else if (value is Iterator<*>) {
            while (value.hasNext()) {
                target.add(value.next())
            }
        } else {
            throw UnsupportedOperationException("Don't know how to spread " + value.javaClass
            )
        }
    }

    /**
     * Only works when built from a CompleteDispatchFunction; the ArrayList form fails the cast.
     */
    override fun run () : Unit {
        (target as ()->Unit)()
    }

    private val target: Any
}

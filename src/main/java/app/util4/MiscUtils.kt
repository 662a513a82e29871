package app.util4

import java.util.NoSuchElementException
import java.util.ServiceConfigurationError
import q21.q_2
import r91.g_2
import r91.p_2
import tw0.i_2

/**
 * Converts [this] date-time from UTC into [newTimeZone].
 */
fun p_2.toZonedDateTime(newTimeZone: g_2): p_2 =
    s(g_2.b).D(newTimeZone).run { p_2(a, b) }

/**
 * Any failure becomes a ServiceConfigurationError with the original cause. This includes a class
 * that isn't a q_2 subtype and a missing public no-arg constructor.
 */
fun Class<*>.instantiateProvider(): q_2? = try {
    asSubclass(q_2::class.java).getConstructor().newInstance()
} catch (e: Exception) {
    throw ServiceConfigurationError("Provider " + name + " could not be instantiated.", e)
}

/**
 * Returns the last element, or throws [NoSuchElementException] if there is none.
 */
fun <T> Iterable<T>.lastElement(): T {
    // Lists are read by last index directly, without iterating.
    if (this is List<T>) {
        if (isEmpty()) throw NoSuchElementException()
        return get(size - 1)
    }
    // An empty non-List collection throws NoSuchElementException from next().
    val iterator = iterator()
    var element: T
    do {
        element = iterator.next()
    } while (iterator.hasNext())
    return element
}

/**
 * Removes the elements after [toIndex] that match [predicate], then all elements
 * from [fromIndex] up to, but not including, [toIndex].
 */
fun <T> MutableList<T>.removeRangeIf(predicate: i_2, fromIndex: Int, toIndex: Int) {
    // from size - 1 down to toIndex + 1, only matching elements
    for (i in size - 1 downTo toIndex + 1)
        // Indices are walked downward, so each removal shifts only elements that have already been
        // visited. The element at toIndex itself is never tested or removed.
        if (predicate.apply(get(i)))
            removeAt(i)
    // from toIndex - 1 down to fromIndex, every element
    for (i in toIndex - 1 downTo fromIndex)
        // The tail is handled first so these indices stay valid. Example: size 6, from 1, to 3
        // tests 5 and 4, then removes 2 and 1.
        removeAt(i)
}

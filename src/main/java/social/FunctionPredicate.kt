/*
 * Adapts a Kotlin function on any nullable value to a Java Predicate.
 */
package social

import java.util.function.Predicate

class FunctionPredicate(private val function: (Any?) -> Boolean) :
    Predicate<Any?> {
    override fun test(t: Any?) = function(t)
}

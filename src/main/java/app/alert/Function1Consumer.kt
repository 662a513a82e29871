/*
 * Adapts a Kotlin lambda to f_2 by passing each argument of b to it.
 */
package app.alert

class Function1Consumer<T : Any>(private val function: (T) -> Unit) : lu0.f_2<T> {
    override fun b(t: T) = function(t)
}

/*
 * Same as EnterIntArgumentMapper: a Number becomes Int, and null or any other type throws.
 */
package app.nav.graph

object ExitIntArgumentMapper : Function1<Any?, Int> {
    override fun invoke(it: Any?): Int = (it as Number).toInt()
}

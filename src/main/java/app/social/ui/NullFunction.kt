/*
 * Single-argument function object that ignores its argument and always returns null.
 */
package app.social.ui

class NullFunction(private val arity: Int) : (Any?) -> Any? {

    override final fun invoke(p1: Any?): Nothing? {
        return null
    }

    companion object {

        @JvmField
        val INSTANCE: NullFunction = NullFunction(1)

    }
}

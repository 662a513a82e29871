/*
 * A function object that yields null whatever it is given; INSTANCE is the shared copy.
 */
package app.helpcenter4

class NullResultFunction : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        // always return null; ignore response
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction()
    }
}

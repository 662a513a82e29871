/*
 * Converts a Number to Int by casting; other values or null throw.
 */
package app.social.ui

class IntValueMapper : (Any?) -> Int {

    override fun invoke(it: Any?): Int {
        return (it as Number).toInt()
    }

    companion object {
        val INSTANCE = IntValueMapper()
    }
}

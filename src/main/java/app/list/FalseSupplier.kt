/*
 * A shared function object that always returns false.
 */
package app.list

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

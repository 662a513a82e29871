/*
 * Passes a Boolean straight through, so true stays true and false stays false.
 */
package app.animation3

object BooleanPassthrough : (Boolean) -> Boolean {
    override fun invoke(value: Boolean) = value
}

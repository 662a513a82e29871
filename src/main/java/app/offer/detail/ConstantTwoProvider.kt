/*
 * A function object that takes no arguments and always returns 2.
 */
package app.offer.detail

class ConstantTwoProvider : () -> Int {
    override fun invoke(): Int = 2
}

/*
 * A stateless provider that returns 2 each time it is invoked.
 */
package app.discover.carousel2

object ConstantTwoProvider : () -> Int {
    override fun invoke(): Int {
        return 2
    }
}

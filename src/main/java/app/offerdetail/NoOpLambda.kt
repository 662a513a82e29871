/*
 * A shared zero-argument function object whose invoke does nothing.
 */
package app.offerdetail

object NoOpLambda : Function0<Unit> {
    override fun invoke() {}
}

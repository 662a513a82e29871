package app.dialog

/**
 * This shared stateless instance supplies the title's constraints.
 */
object ConstrainLambda : (l4.i_2) -> Unit {
    override fun invoke(scope: l4.i_2) {
        l4.i_2.a(scope, scope.c)
    }
}

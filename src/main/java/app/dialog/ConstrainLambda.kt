/*
 * Stateless constraint block, shared as one object, used for the title reference in
 * TitledRowContent.
 */
package app.dialog

object ConstrainLambda : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.ConstrainScope.a(scope, scope.c)
    }
}

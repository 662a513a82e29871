/*
 * Constraint block for constrainAs that ties the scope being constrained to a captured reference;
 * TitledRowContent uses it for the subtitle.
 */
package app.dialog

class AnchorConstraintBlock(
    private val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        androidx.constraintlayout.compose.VerticalAnchorable.a_2.a(scope.e, anchor.e, 0.0f, 6)
    }
}

package app.dialog

/**
 * Constrains against the given anchor, so each anchor needs its own instance.
 */
class AnchorConstraintBlock(
    private val anchor: l4.k_2
) : (l4.i_2) -> Unit {
    override fun invoke(scope: l4.i_2) {
        l4.s0_2.a_2.a(scope.e, anchor.e, 0.0f, 6)
    }
}

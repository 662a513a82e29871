package app.rewards.detail2

import l4.i_2
import l4.k_2
import l4.o1_2
import l4.r1_2
import l4.s0_2

class OptionalActionConstraintBlock(
    val refs: k_2,
    val onClick: (() -> Unit)?
) : (i_2) -> Unit {
    /**
     * Places the action below the parent, spanning refs.c to refs.e horizontally.
     */
    override fun invoke(p1: i_2) {
        val bottomAnchor = p1.f
        val topAnchor = p1.c.d
        o1_2.a_2.a(bottomAnchor, topAnchor, 0.0f, 6)

        val startAnchor = p1.e
        val endAnchor = this.refs.c
        s0_2.a_2.a(startAnchor, endAnchor, 0.0f, 6)

        val endAnchor2 = p1.g
        val endAnchor3 = this.refs.e
        s0_2.a_2.a(endAnchor2, endAnchor3, 0.0f, 6)

        // Shown only when there is a click action
        p1.e(if (onClick != null) r1_2.b else r1_2.d)
    }
}

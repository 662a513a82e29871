package app.rewards.detail2

import l4.h0_2
import l4.i_2
import l4.k_2
import l4.m0_2
import l4.o1_2
import l4.s0_2

class PageItemConstraintBlock(val refs: k_2) : (i_2) -> Unit {
    override fun invoke(p1: i_2) {
        val topAnchor = p1.d
        val parent = p1.c
        // Top edge is tied to the parent's top with zero margin.
        o1_2.a_2.a(topAnchor, parent.b, 0.0f, 6)
        val topAnchor2 = this.refs.b
        // Links the top anchor to refs.b.
        p1.f.a(topAnchor2, 4, 0)
        
        val startAnchor = p1.e
        s0_2.a_2.a(startAnchor, parent.c, 0.0f, 6)
        p1.f(m0_2(h0_2.a))
    }
}

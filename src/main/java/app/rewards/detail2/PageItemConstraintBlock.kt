/*
 * Builds constraints for a page item. Two anchors of the scope link to anchors of its c and one to
 * an anchor of refs, and the item then gets a Dimension made from h0_2.a.
 */
package app.rewards.detail2

import l4.h0_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class PageItemConstraintBlock(val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val topAnchor = p1.d
        val parent = p1.c
        HorizontalAnchorable.a_2.a(topAnchor, parent.b, 0.0f, 6)
        val topAnchor2 = this.refs.b
        // This link uses the anchor's own a call with the arguments 4 and 0, not the companion
        // helper used for the other two links.
        p1.f.a(topAnchor2, 4, 0)
        
        val startAnchor = p1.e
        VerticalAnchorable.a_2.a(startAnchor, parent.c, 0.0f, 6)
        p1.f(Dimension(h0_2.a))
    }
}

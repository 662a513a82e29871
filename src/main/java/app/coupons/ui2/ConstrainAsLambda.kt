package app.coupons.ui2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the save toggle to the right of the divider, spanning the full row height.
class ConstrainAsLambda(
    private val constraintRefs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Width wraps the icon, while height fills to constraints so the toggle spans from parent top
     * to parent bottom, matching the row height.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.fillToConstraints
        // Starting at the divider's end keeps the toggle to the right of the divider.
        constrainAs.start.linkTo(anchor = constraintRefs.end)
        constrainAs.top.linkTo(anchor = constrainAs.parent.top)
        constrainAs.end.linkTo(anchor = constrainAs.parent.end)
        constrainAs.bottom.linkTo(anchor = constrainAs.parent.bottom)
    }
}

package app.dailyreward2

import constraints.ConstrainedReference
import constraints.ConstraintScope

/**
 * Lambda wrapper that links both sides of an element to another reference's vertical anchor.
 *
 * @property scope The constrained reference to align with
 */
class ConstrainToAnchor(@JvmField val scope: ConstrainedReference) : (ConstraintScope) -> Unit {
    /**
     * Both the start and end sides link to the same vertical anchor with zero bias, so the element
     * is centred on that anchor rather than stretched between two anchors.
     */
    override fun invoke(constrainAs: ConstraintScope) {
        val anchor = scope.verticalAnchor
        ConstraintScope.linkTo(constrainAs, anchor, anchor, 0.0f, 124)
    }
}

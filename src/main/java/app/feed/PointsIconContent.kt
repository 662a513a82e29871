/*
 * Draws an image from a resource id at height 38 and places it in a constraint layout relative to
 * a second reference. ShopBadgeContent builds this for the points badge. It passes the badge
 * reference as pointsAnchor and the centered price reference as pointsScope, so PriceRowConstraint
 * lines the icon up with the price.
 */
package app.feed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.painterResource

class PointsIconContent(
    val layoutScope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val pointsAnchor: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    val pointsScope: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    val iconRes: Int,
    changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // When the masked flags equal 2 and the composer allows skipping, the earlier output
        // stands and nothing below runs.
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val iconSize = Modifier.height(38.0f)
        composer.startReplaceableGroup(1157296644)
        val anchorChanged = composer.changed(pointsScope)
        var constraint = composer.rememberedValue()
        // The constraint is rebuilt only when pointsScope changes. It captures nothing else, so an
        // unchanged anchor keeps the same object across recompositions.
        if (anchorChanged || constraint === Composer.Empty) {
            constraint = PriceRowConstraint(pointsScope)
            composer.updateRememberedValue(constraint)
        }
        composer.endReplaceableGroup()
        val iconModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.constrainAs(iconSize, pointsAnchor, constraint as Function1<androidx.constraintlayout.compose.ConstrainScope, Unit>)
        // A null content description leaves the image without an accessibility label.
        Image(
            painterResource(iconRes, composer),
            null,
            iconModifier,
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120
        )
    }
}

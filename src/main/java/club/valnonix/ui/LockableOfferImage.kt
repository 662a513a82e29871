/*
 * Composes an offer image with a label overlapping its bottom edge and, while locked, a lock icon
 * near its top-end corner, all clickable through one handler. SubcomposeLayout measures each slot
 * with the incoming constraints, sizes itself to the image width, and positions the label and lock
 * from the image's measured size.
 */
package club.valnonix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImageWithFallback
import automation.automationId
import clubs.ui.cta.ClubsOfferPreviewState

/**
 * Inset of the lock icon from the image's top and end edges, converted to pixels before layout.
 */
private val innerSpacing = 4.dp

@Composable
fun renderLockableImage(
    clubOfferState: ClubsOfferPreviewState,
    isUnlocked: Boolean,
    lockImageUrl: String,
    automationId: String,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The three slots share the remembered interaction source, and composed builds the ripple
    // inside each element the modifier is applied to.
    val clickableModifier = Modifier.composed {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(),
            onClick = onClick,
        )
    }
    val innerSpacingPx = with(LocalDensity.current) { innerSpacing.roundToPx() }
    SubcomposeLayout(modifier = Modifier.automationId(automationId)) { constraints ->
        val clubOfferScreenImagePlaceable =
            subcompose(LayoutSlot.IMAGE) {
                OfferImageContent(clubOfferState, isUnlocked, clickableModifier)
            }.first().measure(constraints)

        val clubCardLambdaPlaceable =
            subcompose(LayoutSlot.LABEL) {
                ClubCardLambda(isUnlocked, clickableModifier, clubOfferState)
            }.first().measure(constraints)

        // The lock slot is only composed while the offer is locked
        val clubLockLambdaPlaceable =
            if (!isUnlocked) {
                subcompose(LayoutSlot.LOCK) {
                    NetworkImageWithFallback(
                        modifier = clickableModifier,
                        url = lockImageUrl,
                    )
                }.first().measure(constraints)
            } else {
                null
            }

        // The label hangs half below the image, so half its height is added
        layout(
            clubOfferScreenImagePlaceable.width,
            clubOfferScreenImagePlaceable.height + clubCardLambdaPlaceable.height / 2,
        ) {
            clubOfferScreenImagePlaceable.placeRelative(0, 0)
            // Example: a 200px by 150px image with an 80px by 40px label puts the label at x 60, y
            // 130, and the layout reports 200 by 170.
            clubCardLambdaPlaceable.placeRelative(
                (clubOfferScreenImagePlaceable.width - clubCardLambdaPlaceable.width) / 2,
                clubOfferScreenImagePlaceable.height - clubCardLambdaPlaceable.height / 2,
            )
            // Example: a 24px-wide lock on a 200px image with 10px spacing lands at x 166, y 10.
            clubLockLambdaPlaceable?.placeRelative(
                clubOfferScreenImagePlaceable.width - clubLockLambdaPlaceable.width - innerSpacingPx,
                innerSpacingPx,
            )
        }
    }
}

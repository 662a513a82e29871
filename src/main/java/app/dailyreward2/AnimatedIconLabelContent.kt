/*
 * Draws the item's icon inside an animated visibility. When the item has a label resource, its
 * localized text becomes the image content description. Nothing is drawn when the icon is null.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import ui.strings.LocaleStrings
import app.rewardmodel.DailyRewardUi.BonesListItemState

/**
 * Reward icon with its optional content description, shown inside an animated visibility.
 */
class AnimatedIconLabelContent(
    val itemState: BonesListItemState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibility: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val item = itemState.icon
        if (item != null) {
            val painter = painterResource(item, composer)
            // The label lookup only happens for some items, so it is wrapped in a replaceable
            // group. A null label resource gives the image a null content description.
            composer.startReplaceableGroup(1674422550)
            val labelRes = itemState.label
            val label = if (labelRes != null) {
                LocaleStrings.stringResource(labelRes, 0, composer)
            } else {
                null
            }
            composer.endReplaceableGroup()
            Image(painter, label, null, null, null, 0.0f, null, composer, 8, 124)
        }
    }
}

/*
 * Draws a loading placeholder for one featured reward: an elevated card with a reward placeholder,
 * a vertical spacer, then a text placeholder line. Being stateless, it is reached through a single
 * shared instance.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.style.wego.LocalWeGoStyle

class FeaturedFooterItem {
    @Composable
    fun LazyItemScope.Content() {
        // Placeholder card shown while the featured rewards are loading
        Column {
            BonesCard(elevation = 4) {
                FeaturedRewardPlaceholder()
            }
            BonesLocals.spacing.VerticalSpacer()
            TextPlaceholder(
                modifier = Modifier
                    .sizeIn(maxWidth = FeaturedRewardDimens.placeholderMaxWidth)
                    .fillMaxWidth(.75f),
                textStyle = LocalWeGoStyle.current.compact.body,
            )
        }
    }

    companion object {
        /**
         * One shared instance serves every placeholder slot, since Content reads no per-item data.
         */
        val instance: FeaturedFooterItem = FeaturedFooterItem()
    }
}

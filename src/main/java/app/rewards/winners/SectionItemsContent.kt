/*
 * Draws one entry of a sectioned lazy list as a slice of a shared card, picking corner rounding
 * from the entry's position and banner and giving banner entries a fixed background color.
 */
package app.rewards.winners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship
import designtokens.DesignTokensHolder
import zenvidex.SectionItem
import zenvidex.SectionItem.SectionRelationshipItem

/**
 * Builds the row for one entry of [items], with rounded corners on the first and last entries.
 */
private class SectionItemsContent(
    private val items: List<SectionItem>,
    private val onItemClick: (SectionRelationshipItem) -> Unit,
    private val onAction: (String, Relationship, ConnectionAction) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val banner = (items[index] as? SectionRelationshipItem)?.winner?.banner
        // Top corners round only for the first entry without a banner; non-relationship entries
        // count as having none. A first entry with a banner gets square top corners.
        val roundCorners = index == 0 && banner == null
        val innerRadius = if (roundCorners) 16.dp else 0.dp
        // Bottom corners round only on the last entry; a single bannerless entry gets all four,
        // and with three entries index 1 gets none.
        val outerRadius = if (index == items.size - 1) 16.dp else 0.dp
        val corners = RoundedCornerShape(
            topStart = innerRadius,
            topEnd = innerRadius,
            bottomStart = outerRadius,
            bottomEnd = outerRadius
        )
        // Clipping after the shaped background keeps the banner color inside the rounded corners;
        // padding first insets the card 16 dp from the item edges.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(color = DesignTokensHolder.current.background.surface, shape = corners)
                .clip(corners),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val backgroundContainer = if (banner != null) {
                Modifier.background(Color(0xFF480E64))
            } else {
                Modifier
            }
            showSweepState(
                item = items[index],
                modifier = backgroundContainer.padding(horizontal = 16.dp, vertical = 12.dp),
                onItemClick = onItemClick,
                onAction = onAction,
            )
            // Dividers go only between entries, never below the last one.
            if (index < items.size - 1) {
                Divider()
            }
        }
    }
}

/*
 * Builds placeholder skeletons from ShimmerTransition blocks. headerContent places a square beside
 * a column of four bars of decreasing width, and itemContent wraps that header in a full-width,
 * shadowed CardSurface for a lazy list item. Neither lambda takes data, so every item shows the
 * same skeleton.
 */
package app.drarifen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.card.CardSurface
import app.ui.components.ShimmerTransition
import app.ui.modifier.themedShadow
import app.ui.shadow.ShadowDefaults

object ListComposables {
    val headerContent: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(16.dp)) {
            // The 72dp square has 15dp rounded corners and sits 16dp left of the bar column.
            ShimmerTransition(modifier = Modifier.clip(RoundedCornerShape(15.dp)).size(72.dp))
            Spacer(modifier = Modifier.width(16.dp))
            // The column stacks 25+6+22+2+16+6+22+6 = 105dp, so it sets the Row's height instead
            // of the 72dp square.
            Column {
                ShimmerTransition(
                    modifier = Modifier.clip(RoundedCornerShape(4.dp)).size(width = 40.dp, height = 25.dp),
                )
                Spacer(modifier = Modifier.height(6.dp))
                ShimmerTransition(
                    modifier = Modifier.clip(RoundedCornerShape(80.dp)).size(width = 160.dp, height = 22.dp),
                )
                Spacer(modifier = Modifier.height(2.dp))
                ShimmerTransition(
                    modifier = Modifier.clip(RoundedCornerShape(80.dp)).size(width = 100.dp, height = 16.dp),
                )
                Spacer(modifier = Modifier.height(6.dp))
                ShimmerTransition(
                    modifier = Modifier.clip(RoundedCornerShape(80.dp)).size(width = 68.dp, height = 22.dp),
                )
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }

    /**
     * The 12dp bottom padding separates stacked items, and the 8dp shape is used only by the
     * themedShadow modifier.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        val shape = RoundedCornerShape(8.dp)

        CardSurface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .themedShadow(ShadowDefaults.lazyDefaultShadows.current.medium, shape),
            content = headerContent,
        )
    }
}

/*
 * Draws a loading skeleton out of rounded DefaultShimmerList shapes. One Placeholder block is a
 * short header bar above two full-width cards, and SkeletonList stacks ten such blocks in a
 * column.
 */
package app.feedback2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.components.DefaultShimmerList

@Composable
internal fun Placeholder() {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        DefaultShimmerList(
            Modifier
                .size(100.dp, 26.dp)
                .clip(RoundedCornerShape(6.dp)),
        )

        // The range 0..1 is inclusive, so this loop runs twice and draws two 134dp cards.
        for(index in 0..1) {
            DefaultShimmerList(
                Modifier
                    .height(134.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp)),
            )
        }

    }
}

@Composable
internal fun SkeletonList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Each block is 26 + 134 + 134 plus two 12dp gaps, which is 318dp. Ten blocks with nine
        // 14dp gaps come to 3180 + 126 = 3306dp in total.
        repeat(10) {
            Placeholder()
        }
    }
}

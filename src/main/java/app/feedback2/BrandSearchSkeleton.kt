/*
 * Draws a brand-search loading placeholder: twelve skeleton rows in a full-width column, 8 dp
 * apart.
 */
package app.feedback2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mo.automationId
import app.boost.ui2.SkeletonItem

@Composable
fun BrandSearchSkeleton() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        repeat(12) {
            // All twelve rows share one automation id, so a lookup by it finds every row.
            SkeletonItem(modifier = Modifier.automationId("brand_search_skeleton_id"))
        }
    }
}

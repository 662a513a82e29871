/*
 * Supplies content for an animated visibility block: the points news list with 40dp bottom padding
 * and both click callbacks forwarded unchanged.
 */
package app.automation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.PointsVisibilityContent(
    onViewAllPointsClick: () -> Unit,
    onActionClick: () -> Unit
) {
    PointNewsList(Modifier.padding(bottom = 40.dp), onViewAllPointsClick, onActionClick)
}

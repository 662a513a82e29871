/*
 * Keeps one shared tab-indicator lambda that draws TabIndicator for the given tab positions and
 * pager position.
 */
package social.ui2

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.tabs.TabIndicator

object TabsLambdas {

    /**
     * Width is always passed as 0.dp. The Int argument is forwarded unchanged as pagerPosition.
     */
    val tabIndicatorLambda: @Composable (List<TabPosition>, Int) -> Unit = { tabPositions, pagePosition ->
        TabIndicator(
            tabPositions        = tabPositions,
            width               = 0.dp,
            pagerPosition       = pagePosition,
        )
    }

}

/*
 * Renders the runner-up section title in a lazy list item using primary text color and the strong
 * title style.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder
import app.pointicon.PointIcon

private class RunnerUpTitleItem(private val title: String) {
    /**
     * Unlike the subtitle item it has no vertical padding, only 16 dp on each side, and is tagged
     * runner_up_section_title.
     */
    @Composable
    operator fun LazyItemScope.invoke() =
        PointIcon(
            text = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .automationId("runner_up_section_title", false),
            color = DesignTokensHolder.current.text.primary,
            style = WeGoStyleDefaults.current.strong.titleStyle
        )
}

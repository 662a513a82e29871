/*
 * Renders the runner-up section subtitle in a lazy list item using primary text color and the
 * strong subtitle style.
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

private class RunnerUpSubtitleItem(private val subtitle: String) {
    /**
     * Callable only inside a lazy item scope; chained paddings give 4 dp top, 16 dp bottom and 16
     * dp on each side.
     */
    @Composable
    operator fun LazyItemScope.invoke() =
        PointIcon(
            text = subtitle,
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .automationId("runner_up_section_subtitle", false),
            color = DesignTokensHolder.current.text.primary,
            style = WeGoStyleDefaults.current.strong.subtitleStyle
        )
}

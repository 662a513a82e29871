/*
 * Shows a reward category's name as text in the standard title style, tagged with an automation id
 * for UI tests.
 */
package app.rewards.featured

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pointicon.TextComponent
import app.rewards.model2.RewardCategory
import app.style.wego.LocalWeGoStyle

class CategoryTitleContent(private val item: RewardCategory) {
    @Composable
    operator fun invoke() {
        TextComponent(
            text = item.name,
            modifier = Modifier.automationId("reward_category_title"),
            textStyle = LocalWeGoStyle.current.standard.title,
        )
    }
}

/*
 * Draws a category's tag as a small rounded red pill of text, or draws nothing when the tag is
 * missing or blank. It runs inside a RowScope, so it can only be called where a row receiver is
 * available.
 */
package app.rewards.featured

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.rewards.model2.RewardCategory
import app.style.wego.LocalWeGoStyle

class CategoryTagContent(private val item: RewardCategory) {
    @Composable
    operator fun RowScope.invoke() {
        // Null, empty and whitespace-only tags all become null here, so a tag of "  " shows no
        // pill at all.
        val tag = item.tag?.takeIf { it.isNotBlank() }

        if (tag != null) {
            TextComponent(
                text = tag,
                modifier =
                    Modifier
                        .clip(
                            RoundedCornerShape(8.dp),
                        ).background(Color(0xFFCC433A))
                        .padding(8.dp, 4.dp)
                        .automationId(
                            "reward_category_tag",
                        ),
                color = BonesLocals.colors.palette.tagText,
                textStyle = LocalWeGoStyle.current.compact.tag,
            )
        }
    }
}

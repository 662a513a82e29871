/*
 * Holds composable lambdas as fields of a single object, so each is built once and the same
 * instance is reused wherever it is passed as content. Two of them show text labels from quantity
 * string resources, and one of these puts a 24 dp tinted marker icon before its label. The third
 * ignores its index and tab arguments and shows a tab preview.
 */
package app.rewards.detail2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import drawables.DrawableResources
import graphics.Color2
import image.Icon
import painter.painterResource
import app.resources4.StringIds
import ui.strings.LocaleStrings
import style.LocalWeGoTextStyles
import tabs.Tab
import tabview.TabPreview
import app.pointicon.TextComponent

object OfferScreenSingletons {
    /**
     * A fixed count of 0 is passed, so the title never changes with any item count.
     */
    @JvmField
    val discoverTitleContent: @Composable () -> Unit = {
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.discover_title, 0),
        )
    }

    /**
     * The icon and text are emitted one after the other with no layout wrapper, so the caller's
     * container decides how they are arranged; the null contentDescription marks the icon as
     * decorative.
     */
    @JvmField
    val dorvaLioContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.lidar_map_marker),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color2.IconTint,
        )
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.nearby_retailers, 0),
            maxLines = 1,
            style = LocalWeGoTextStyles.current.standard.label,
        )
    }

    /**
     * Both parameters are ignored and TabPreview always gets null, so every index and tab shows
     * the same preview.
     */
    @JvmField
    val placeholderContent: @Composable (Int, Tab) -> Unit = { _: Int, _: Tab ->
        TabPreview(null)
    }
}

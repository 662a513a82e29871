/*
 * Holds shared composable pieces for the clubs landing screen: a pass-through impression wrapper,
 * two back-arrow icons, an empty-tab view, a loader item and a divider item. Each is a stored
 * lambda value, so callers can hand it over directly wherever a matching composable function type
 * is expected, such as lazy item content or ColumnScope content.
 */
package app.article.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.design.resources.quantityStringResource
import designtokens.DesignTokensHolder
import app.design.typography.LocalWeGoStyleCanvas
import impressions.ImpressionEvent
import app.resources4.StringIds
import app.brandimage.NetworkImage
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.EmptyStateInfo

object ClubsLandingComposables {

    // Default wrapper for a landing item: ignores the impression data and renders the content as is.
    val ImpressionItemContainer: @Composable (ImpressionEvent, String?, LazyListState?, LazyListState?, @Composable () -> Unit) -> Unit =
        { _, _, _, _, content ->
            content()
        }

    /**
     * The arrow is tinted with the current design tokens' centre text colour and keeps the icon's
     * default size.
     */
    val NavigateUpIcon = @Composable {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = quantityStringResource(
                StringIds.navigate_up_description
            ),
            tint = DesignTokensHolder.designTokensLazy.current.text.center
        )
    }

    /**
     * This uses the same arrow and description as NavigateUpIcon, but it is fixed at 20dp and
     * takes its tint from the Bones icon tint default.
     */
    val NavigateUpButton =
        @Composable {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = quantityStringResource(
                    StringIds.navigate_up_description
                ),
                modifier = Modifier.size(20.dp),
                BonesLocals.bonesShape.defaults.iconTint
            )
        }

    /**
     * A 128dp image from the info's URL, backed by a placeholder drawable, sits above the info's
     * text in the standard typeface. This content must run in a ColumnScope, because
     * align(Alignment.CenterHorizontally) is a ColumnScope modifier.
     */
    val EmptyStateTabContent: @Composable ColumnScope.(EmptyStateInfo) -> Unit = { emptyStateInfo ->
        NetworkImage(
            url = emptyStateInfo.imageUrl,
            placeholderResId = DrawableResourceIds.preview_empty_tab_content_icon,
            modifier = Modifier
                .size(128.dp)
                .align(Alignment.CenterHorizontally),
        )
        TextComponent(
            text = emptyStateInfo.text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = LocalWeGoStyleCanvas.current.typeface.standard,
        )
    }

    val LoadingItem: @Composable LazyItemScope.() -> Unit =
        @Composable {
            BonesLocals.bonesSizes.loader()
        }

    val SpacerItem: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // The passed modifier sizes the divider to 28dp tall and 1dp wide.
            Divider(modifier = Modifier.height(28.dp).width(1.dp))
        }
}

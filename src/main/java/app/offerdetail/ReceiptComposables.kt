/*
 * Holds reusable composable slots for the receipt screen. These are skeleton placeholder items and
 * two impression hosts. Each host places logo content inside its own non-scrolling lazy column
 * with a remembered list state.
 */
package app.offerdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bones.PlaceholderBone
import brands.BrandLogoImpressionState
import clubs.ui.cta.ClubsLogoImpressionState
import app.bones2.BonesLocals

object ReceiptComposables {
    /**
     * Background comes before padding in the chain, so the divider color also fills the 16 dp
     * horizontal padding.
     */
    val spacedDivider: @Composable LazyItemScope.() -> Unit = {
        PlaceholderBone(
            modifier = Modifier.fillMaxWidth().background(BonesLocals.getBonesShape().colors.dividerBackground).padding(horizontal = 16.dp),
            height = 16.dp,
            width = 24.dp,
            count = 1,
            color = BonesLocals.getBonesShape().colors.boneColor
        )
    }

    val emptyPlaceholder: @Composable LazyItemScope.() -> Unit = {
        TemplateContentContainer()
    }

    /**
     * Uses the full-width template, unlike the other two placeholders.
     */
    val secondPlaceholder: @Composable LazyItemScope.() -> Unit = {
        TemplateFullWidthContainer()
    }

    /**
     * Draws the same container as emptyPlaceholder.
     */
    val thirdPlaceholder: @Composable LazyItemScope.() -> Unit = {
        TemplateContentContainer()
    }

    val clubsLogoImpression: @Composable (ClubsLogoImpressionState, @Composable () -> Unit) -> Unit = { state, content ->
        val scope = rememberLazyListState()
        // The list only hosts the impression item, so it must not scroll on its own.
        LazyColumn(state = scope, userScrollEnabled = false) {
            // The same remembered state given to the LazyColumn is passed to the item builder.
            clubsLogoItems(state, scope, content)
        }
    }

    /**
     * Draws a row of twelve 32 by 16 dp bones tinted with the placeholder color.
     */
    val labelSlot: @Composable LazyItemScope.() -> Unit = {
        PlaceholderBone(
            height = 16.dp,
            width = 32.dp,
            count = 12,
            color = BonesLocals.getBonesShape().placeholders.color
        )
    }

    val brandLogoImpression: @Composable (BrandLogoImpressionState, @Composable () -> Unit) -> Unit = { state, content ->
        val scope = rememberLazyListState()
        LazyColumn(state = scope, userScrollEnabled = false) {
            // Mirrors clubsLogoImpression for brand logos, also with scrolling disabled.
            brandLogoItems(state, scope, content)
        }
    }
}

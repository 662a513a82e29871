/*
 * Gathers composable lambdas for the offers part of the discover list: an error item, a list
 * divider, a placeholder that wraps that divider in padding, and a thin vertical divider in both a
 * still and an animated form. The file opts into the experimental foundation API because
 * animateItemPlacement requires it.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package discover.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import b1.g0_2
import containers.ItemContainer
import ui.strings.LocaleStrings
import discover.ui2.OffersScreens
import app.resources4.StringIds

internal class DiscoverSectionsKt {
    companion object {
        val offersErrorItem: @Composable LazyItemScope.() -> Unit = {
            DiscoverErrorContent(
                errorText = LocaleStrings.stringResource(StringIds.discover_offers_loading_error_message),
            )
        }

        /**
         * Also used as the content of offerPlaceholderItem.
         */
        val offerListDivider: @Composable () -> Unit = {
            OffersScreens.OfferListDivider(null)
        }

        /**
         * The Int index is ignored, so every placeholder draws the same divider with 16 dp
         * horizontal and 8 dp vertical padding.
         */
        val offerPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
            ItemContainer(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                content = offerListDivider,
            )
        }

        /**
         * Draws a 1 dp wide line as tall as OfferFullScreen.iconSize, with smallSpacing on each
         * side.
         */
        val offerDividerItem: @Composable LazyItemScope.() -> Unit = {
            val modifier: Modifier = Modifier
                .padding(horizontal = OfferFullScreen.smallSpacing)
                .height(OfferFullScreen.iconSize)
                .width(1.dp)
            Divider(modifier = modifier)
        }

        val animatedOfferDividerItem: @Composable LazyItemScope.() -> Unit = {
            Box(modifier = Modifier.animateItemPlacement(tween(durationMillis = 200, easing = g0_2.d))) {
                val modifier: Modifier = Modifier
                    .padding(horizontal = OfferFullScreen.smallSpacing)
                    .height(OfferFullScreen.iconSize)
                    .width(1.dp)
                Divider(modifier = modifier)
            }
        }
    }
}

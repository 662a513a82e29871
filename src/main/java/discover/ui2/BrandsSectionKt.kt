/*
 * Collects composable pieces for the brands section: an error item, a wrapper that runs
 * ImpressionTracker around content, and a skeleton card item. They live in a companion object, so
 * callers read them as static values without creating the class.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import brands.BrandCardSkeleton
import impressions.BrandsSearchImpressionState
import ui.strings.LocaleStrings
import offers.OfferModifiers
import app.resources4.StringIds
import tagging.withTestTag
import visibility.ImpressionTracker

internal class BrandsSectionKt {
    companion object {
        val brandsErrorItem: @Composable LazyItemScope.() -> Unit = {
            DiscoverErrorContent(
                errorText = LocaleStrings.stringResource(StringIds.discover_brands_loading_error_message),
            )
        }

        /**
         * Pulls the list state, tracker, origin and extras out of the impression state, so the
         * wrapped content is tracked against that list; content runs as the tracker's trailing
         * lambda.
         */
        val brandsImpressionContainer: @Composable (BrandsSearchImpressionState, @Composable () -> Unit) -> Unit =
            { brandsSearchImpressionState, content ->
                ImpressionTracker(
                    listState = brandsSearchImpressionState.listState,
                    impressionTracker = brandsSearchImpressionState.impressionTracker,
                    origin = brandsSearchImpressionState.origin,
                    extras = brandsSearchImpressionState.extras,
                ) {
                    content()
                }
            }

        /**
         * Every other index, including 1 to 8 and any index above 9, gets the regular modifier.
         * The test tag is added after that choice, so every skeleton card carries it.
         */
        val brandCardSkeletonItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
            // the cards at index 0 and 9 get their own modifiers
            val modifier: Modifier = (
                if (index == 0) OfferModifiers.first else if (index == 9) OfferModifiers.last else OfferModifiers.regular
                ).withTestTag("brand_card_skeleton", false)
            BrandCardSkeleton(modifier = modifier)
        }
    }
}

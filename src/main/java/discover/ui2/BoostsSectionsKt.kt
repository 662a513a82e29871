/*
 * Holds shared composable lambdas for the boosts part of a lazy list: an error message item, a
 * loading placeholder, and skeletons in a small twelve-card size and a large twenty-card size.
 */
package discover.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.strings.LocaleStrings
import placeholders.BoostsLoadingPlaceholder
import q2.q0_2
import app.resources4.StringIds
import skeletons.BoostsSkeleton

val boostsErrorItem: @Composable LazyItemScope.() -> Unit = {
    DiscoverErrorContent(
        errorText = LocaleStrings.stringResource(StringIds.discover_boosts_loading_error_message),
    )
}

/**
 * The expected size of 12 matches the small skeleton's card count.
 */
val boostsPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    BoostsLoadingPlaceholder(expectedSize = 12)
}

/**
 * The skeletons come in two scopes: this AnimatedVisibilityScope form is passed to
 * AnimatedVisibility as content.
 */
val smallBoostsSkeletonContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    BoostsSkeleton(
        count = 12,
        shape = q0_2.j,
    )
}

val largeBoostsSkeletonContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    BoostsSkeleton(
        count = 20,
        shape = q0_2.j,
    )
}

/**
 * This LazyItemScope form of the same skeleton is for direct use as a list item, with no
 * animation.
 */
val smallBoostsSkeletonItem: @Composable LazyItemScope.() -> Unit = {
    BoostsSkeleton(
        count = 12,
        shape = q0_2.j,
    )
}

val largeBoostsSkeletonItem: @Composable LazyItemScope.() -> Unit = {
    BoostsSkeleton(
        count = 20,
        shape = q0_2.j,
    )
}

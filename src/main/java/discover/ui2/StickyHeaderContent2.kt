/*
 * Builds the content for one sticky boost header in a lazy list: an optional separator, then
 * StickyBoostHeader for the given tier and summary title. A click first records the tier and
 * animation flag with the impression tracker, and only then calls the caller's onClick, so
 * tracking happens before any navigation the callback starts.
 */
package discover.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.boost.StickyBoostHeaderImpressionEvent
import app.boost3.BoostSummary
import app.boost3.BoostTier
import app.impressions.ImpressionTracker
import app.theme.LocalThemeColors
import app.ui.separator.Separator

/**
 * Returns a composable lambda instead of composing directly, so the caller can pass it as item
 * content; nothing is drawn until that lambda runs.
 */
fun StickyHeaderContent2(
    progress: Int,
    boostTier: BoostTier,
    summary: BoostSummary,
    shouldAnimate: Boolean,
    numberOfBoosts: String,
    headerLazyListState: LazyListState,
    onClick: (BoostTier) -> Unit,
    impressionTracker: ImpressionTracker
): @Composable LazyItemScope.() -> Unit = {
    // Every header except the first is separated from the section above it
    if (progress != 0) {
        // The separator color is read from LocalThemeColors when the lambda composes, so it
        // follows whatever theme is in effect there.
        Separator(
            modifier = Modifier.padding(horizontal = 12.dp),
            thickness = 1,
            color = LocalThemeColors.current.border.primary
        )
    }
    val title = summary.title
    StickyBoostHeader(
        boostTier,
        title,
        shouldAnimate,
        StickyBoostHeaderImpressionEvent(boostTier, shouldAnimate),
        numberOfBoosts,
        headerLazyListState,
        onClick = {
            impressionTracker.trackClick(boostTier, shouldAnimate)
            onClick(boostTier)
        }
    )
}

/*
 * Defines reusable composable blocks for a list screen's loading view: section titles, dividers,
 * fixed-size ShimmerTransition blocks and spacers. Most blocks take a LazyItemScope receiver so
 * they can be passed straight to a lazy list's item calls, while the others are plain content. Two
 * of the card items wrap the plain lambdas placeholderCardLambda and dividerRowLambda in a
 * shadowed Surface. Because each block is a val on an object, one lambda instance is reused by
 * every caller.
 */
package app.social.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import divider.DividerComposable
import ui.strings.LocaleStrings
import modifiers.cardShadow
import app.resources4.StringIds
import shadows.LocalShadows
import app.ui.components.ShimmerTransition
import app.surface.Surface
import app.pointicon.TextComponent
import designtokens.DesignTokensHolder
import typography.TextStyles

object ComposableSingletons2 {
    /**
     * The title uses 24dp of top padding and 16dp of bottom padding; the compact variant below
     * changes only these two values.
     */
    val recentActivityTitleLambda: @Composable LazyItemScope.() -> Unit = {
        val mod = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
        TextComponent(
            text = LocaleStrings.stringResource(StringIds.recent_activity),
            modifier = mod,
            color = DesignTokensHolder.designTokens.current.textColors.primary(),
            textStyle = TextStyles.standard.current.strong.textStyle,
        )
    }

    val dividerSpacerLambda: @Composable () -> Unit = {
        DividerComposable()
    }

    /**
     * Box fills the width, so the title stays at the start while the 70 by 28dp block aligns to
     * the end edge. Padding comes before clip and size, so only the inner block is rounded. A 16dp
     * radius is more than half of 28dp, so its ends come out fully round.
     */
    val nextUpHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        val mod = Modifier.padding(horizontal = 16.dp)
        Box(modifier = Modifier.fillMaxWidth()) {
            TextComponent(
                text = LocaleStrings.stringResource(StringIds.next_up),
                modifier = mod,
                color = DesignTokensHolder.designTokens.current.textColors.primary(),
                textStyle = TextStyles.standard.current.strong.textStyle,
            )
            ShimmerTransition(
                modifier = Modifier.align(Alignment.CenterEnd)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .size(70.dp, 28.dp),
            )
        }
    }

    /**
     * A 72dp square sits beside a column whose blocks and gaps add up to 25+6+22+4+16+4+22+6 =
     * 105dp of height. The trailing 6dp spacer is part of that total.
     */
    val placeholderCardLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            Row {
                ShimmerTransition(
                    modifier = Modifier.clip(RoundedCornerShape(ThumbnailCornerRadius)).size(72.dp),
                )
                Spacer(Modifier.width(16.dp))
                Column {
                    ShimmerTransition(
                        modifier = Modifier.clip(RoundedCornerShape(4.dp)).size(40.dp, 25.dp),
                    )
                    Spacer(Modifier.height(6.dp))
                    ShimmerTransition(
                        modifier = Modifier.clip(RoundedCornerShape(12.dp)).size(160.dp, 22.dp),
                    )
                    Spacer(Modifier.height(4.dp))
                    ShimmerTransition(
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)).size(100.dp, 16.dp),
                    )
                    Spacer(Modifier.height(4.dp))
                    ShimmerTransition(
                        modifier = Modifier.clip(RoundedCornerShape(12.dp)).size(68.dp, 22.dp),
                    )
                    Spacer(Modifier.height(6.dp))
                }
            }
        }
    }

    /**
     * Padding is applied before cardShadow, so the shadow lies inside the 16dp margin. The same
     * 8dp shape is passed to the shadow.
     */
    val cardPlaceholderItemLambda: @Composable LazyItemScope.() -> Unit = {
        val mod = Modifier.fillMaxWidth().padding(16.dp)
        val shape = RoundedCornerShape(8.dp)
        Surface(
            modifier = mod.cardShadow(LocalShadows.current.card, shape),
            composable = placeholderCardLambda,
        )
    }

    /**
     * This is the tighter variant of the recent-activity title, with 12dp of top padding and 2dp
     * of bottom padding.
     */
    val recentActivityTitleCompactLambda: @Composable LazyItemScope.() -> Unit = {
        val mod = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 2.dp)
        TextComponent(
            text = LocaleStrings.stringResource(StringIds.recent_activity),
            modifier = mod,
            color = DesignTokensHolder.designTokens.current.textColors.primary(),
            textStyle = TextStyles.standard.current.strong.textStyle,
        )
    }

    /**
     * Three rows are separated by two dividers, with no divider after the last row.
     */
    val dividerRowLambda: @Composable () -> Unit = {
        Column {
            ActivityPlaceholderRow()
            DividerComposable()
            ActivityPlaceholderRow()
            DividerComposable()
            ActivityPlaceholderRow()
        }
    }

    /**
     * This uses the same card wrapper as cardPlaceholderItemLambda, but its content is the
     * three-row divider column.
     */
    val cardSpacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        val mod = Modifier.fillMaxWidth().padding(16.dp)
        val shape = RoundedCornerShape(8.dp)
        Surface(
            modifier = mod.cardShadow(LocalShadows.current.card, shape),
            composable = dividerRowLambda,
        )
    }

    /**
     * Adds a fixed 24dp vertical gap as its own list item.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}

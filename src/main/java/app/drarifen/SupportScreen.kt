/*
 * Builds a vertically scrolling loading layout for a support screen, with shimmer shapes in place
 * of the real header, text, list rows and cards. SupportSection lays out its pieces in a fixed
 * top-to-bottom order inside one Column: a banner with an overlapping avatar box, shimmer bars,
 * five WeightedRow entries between dividers, BonusSection, an ActionBanner, and a "next up" block
 * that ends in LoadingPlaceholders. Only two callbacks leave the screen: onBackPressed goes to
 * SocialScreen and onSupportPressed goes to ActionBanner. Colors and text styles are read from
 * composition locals on every composition.
 */
package app.drarifen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.R
import app.res.compose.str
import app.theme.LocalAppTypography as LocalTextStyles
import androidx.compose.material.Card as ContentCard
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerTransition
import app.theme.LocalAppColors as LocalDesignTokens

@Composable
fun SupportSection(
    onSupportPressed: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size constraints apply outside the background.
    // navigationBarsPadding sits after verticalScroll, so the bottom inset space is part of the
    // scrolled content.
    Column(
        modifier.fillMaxSize()
            .background(LocalDesignTokens.current.background.primary)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    ) {
        // Header banner with the avatar placeholder overlapping its bottom edge
        Box(Modifier.fillMaxWidth()) {
            DefaultShimmerList(Modifier.fillMaxWidth().height(180.dp))

            // SocialScreen is declared after the banner in the Box, so it draws on top of the
            // shimmer.
            SocialScreen(onBackPressed = onBackPressed)
            // The box is aligned to the bottom of the 180dp banner and pushed 44dp down, so half
            // of its 88dp height hangs below. Offset does not change layout, so the Box still
            // measures 180dp tall.
            Box(
                Modifier.align(Alignment.BottomStart)
                    .offset(16.dp, 44.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(LocalDesignTokens.current.background.primary)
                    .size(88.dp)
            ) {
                // The 4dp padding leaves a ring of the primary background around the shimmer,
                // which sets the avatar apart from the banner behind it.
                DefaultShimmerList(Modifier.fillMaxSize().padding(4.dp).clip(RoundedCornerShape(18.dp)))
            }
        }

        // The spacer reserves room for the avatar overhang: 44dp that hangs below the banner plus
        // a 24dp gap gives 68dp.
        Spacer(Modifier.height(68.dp))
        ShimmerTransition(
            Modifier.padding(horizontal = 16.dp).clip(RoundedCornerShape(4.dp)).width(48.dp).height(32.dp)
        )
        Spacer(Modifier.height(12.dp))
        // The padding is applied before fillMaxWidth, so the bar takes 71% of the width that is
        // left after the 32dp of horizontal padding.
        ShimmerTransition(
            Modifier.padding(horizontal = 16.dp).clip(RoundedCornerShape(80.dp)).fillMaxWidth(0.71f).height(36.dp)
        )
        Spacer(Modifier.height(8.dp))
        Row(Modifier.padding(horizontal = 16.dp)) {
            ShimmerTransition(Modifier.clip(CircleShape).size(24.dp))
            // Second circle overlaps the first one
            Box(
                Modifier.offset(x = (-4.8).dp)
                    .clip(CircleShape)
                    .border(1.dp, LocalDesignTokens.current.background.primary, CircleShape)
                    .size(25.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 25dp box has a 1dp border in the background color around a 24dp circle,
                // which draws a separating edge where it covers the first circle.
                ShimmerTransition(Modifier.clip(CircleShape).size(24.dp))
            }
            ShimmerTransition(Modifier.fillMaxWidth(0.5f).height(22.dp))
        }
        Spacer(Modifier.height(24.dp))
        Row(Modifier.padding(horizontal = 16.dp)) {
            ShimmerTransition(Modifier.fillMaxWidth(0.22f).height(22.dp))
            // The weighted spacer takes the leftover width and pushes the second bar to the right
            // edge.
            Spacer(Modifier.weight(1f))
            ShimmerTransition(Modifier.fillMaxWidth(0.33f).height(22.dp))
        }
        Spacer(Modifier.height(12.dp))
        ShimmerTransition(Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(8.dp))

        // This divider is thicker and has extra vertical padding, which separates the header block
        // from the rows below.
        Divider(Modifier.padding(top = 24.dp, bottom = 20.dp), thickness = 2.dp)
        WeightedRow()
        Divider()
        WeightedRow()
        Divider()
        WeightedRow()
        Divider()
        WeightedRow()
        // The 60dp indent equals the 16dp row padding plus the 28dp circle plus the 16dp spacing,
        // so this divider starts in line with the row's first bar.
        Divider(Modifier.padding(start = 60.dp))
        WeightedRow()
        Divider()

        BonusSection()
        Divider()

        // Both strings are read from resources on each composition. The click is passed straight
        // through to the caller.
        ActionBanner(
            title = R.string.support_section_header_label.str(),
            actionText = R.string.support_section_header_action_label.str(),
            onClick = onSupportPressed
        )
        Divider()

        Column(Modifier.fillMaxWidth().background(LocalDesignTokens.current.background.secondary)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                TextComponent(
                    R.string.next_up.str(),
                    style = LocalTextStyles.current.title.medium,
                    color = LocalDesignTokens.current.text.secondary
                )
                Spacer(Modifier.weight(1f))
                ShimmerTransition(
                    Modifier.fillMaxWidth(0.22f).clip(RoundedCornerShape(80.dp)).height(28.dp)
                )
            }

            LoadingPlaceholders()
        }
    }
}


/**
 * Draws one list row: an empty outlined circle, a shimmer bar, a weighted spacer, then a second
 * bar. spacedBy adds 16dp between each of these children, the spacer included.
 */
@Composable
fun WeightedRow() {
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box has a border but no background or content, so it draws as a hollow 2dp ring.
        Box(
            Modifier.size(28.dp)
                .clip(CircleShape)
                .border(BorderStroke(2.dp, LocalDesignTokens.current.stroke.primary), CircleShape)
        )
        ShimmerTransition(Modifier.fillMaxWidth(0.5f).clip(RoundedCornerShape(80.dp)).height(22.dp))
        Spacer(Modifier.weight(1f))
        ShimmerTransition(Modifier.fillMaxWidth(0.5f).clip(RoundedCornerShape(80.dp)).height(22.dp))
    }
}

@Composable
fun LoadingPlaceholders() {
    // Padding comes before horizontalScroll, so the 16dp start gap stays fixed while the cards
    // scroll. The content is 2 × (224 + 12) = 472dp wide, which can be wider than a narrow screen.
    Row(
        Modifier.fillMaxWidth()
            .padding(start = 16.dp, bottom = 16.dp)
            .horizontalScroll(rememberScrollState())
    ) {
        // A spacer follows each card, the last one included, so the scrolled end also has a 12dp
        // gap.
        repeat(2) {
            ItemCardContent(Modifier.width(224.dp))
            Spacer(Modifier.width(12.dp))
        }
    }
}


/**
 * Shows a header and a description over a full-width card with a 12dp corner radius and a 1dp
 * primary stroke. All of it sits on the secondary background.
 */
@Composable
fun BonusSection() {
    Box(Modifier.background(LocalDesignTokens.current.background.secondary)) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            TextComponent(
                R.string.bonus_section_header_label.str(),
                style = LocalTextStyles.current.title.medium,
                color = LocalDesignTokens.current.text.secondary
            )

            TextComponent(
                R.string.bonus_section_header_description_label.str(),
                modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
                style = LocalTextStyles.current.body.small,
                color = LocalDesignTokens.current.text.secondary
            )

            ContentCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, LocalDesignTokens.current.stroke.primary)
            ) {

            }
        }
    }
}

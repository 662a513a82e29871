/*
 * Builds the lazy-list item for one club brand. The returned lambda runs inside a LazyItemScope
 * and builds an impression event and a click event from the same brand fields. It passes the
 * impression and listState to ImpressionView, and hands the click event to ClubCardContent, whose
 * selection handler tracks it.
 */
package app.clubs.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

fun BrandItem(
    brand: ClubCtaState,
    position: Int,
    style: ClubsCtaStyle,
    label: String,
    listState: LazyListState,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onClick: (String, Boolean) -> Unit,
): @Composable LazyItemScope.() -> Unit {

    // Both events use this as their clickKind, so a brand's impressions and clicks carry the same
    // kind.
    val brandKey = "brand"

    return {
        // trackImpression follows brand.isEnrolled, and the click event below gets the same value.
        val impression = ClubsCtaImpressionEvent(
            clubId = brand.clubId,
            clubName = brand.clubName,
            position = position,
            rowKey = style,
            clickKind = brandKey,
            trackImpression = brand.isEnrolled,
        )

        val clickEvent = ClubsCtaClickEvent(
            clubId = brand.clubId,
            clubName = brand.clubName,
            position = position,
            rowKey = style,
            clickKind = brandKey,
            trackImpression = brand.isEnrolled,
        )

        // onVisible is null, so no extra visibility callback is given; the card content is built
        // here and passed in already made.
        ImpressionView(
            screen = label,
            impression = impression,
            onVisible = null,
            listState = listState,
            content = ClubCardContent(
                horizontalPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                item = brand,
                brandItem = clickEvent,
                onClubSelected = onClick,
            ),
        )
    }
}

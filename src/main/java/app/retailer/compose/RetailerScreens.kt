/*
 * Compose UI for a shelf of retailers. RetailerShelf hosts a Shelf whose content is built by
 * RetailerShelfContent, and records an impression when the state is Loaded or Empty. RetailerItem
 * shows a retailer's logo image, or the RetailerNameLogo tile when the URL is null or blank, and
 * overlaps a distance pill on its bottom edge. SeeMoreItem is a text tile in the same logo frame
 * for a see-more action. RetailerActionCard is a rounded card holding a list row with a fixed
 * leading icon, a title, an optional subtitle and a trailing slot supplied by the caller.
 */
package app.retailer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.compose.rememberAnalytics
import app.analytics.tracking.TrackImpression
import app.resources.R
import app.retailer.analytics.RetailerShelfEvent
import app.retailer.model.Retailer
import app.retailer.shelf.RetailerShelfUiState
import app.theme.colors.LocalAppColors
import app.theme.shadows.LocalAppShadows
import app.theme.typography.LocalAppTypography
import app.ui.card.AppCard
import app.ui.image.RemoteImage
import app.ui.interaction.appClickable
import app.ui.listitem.ListItemLayout
import app.ui.modifiers.appShadow
import app.ui.modifiers.appTestTag
import app.ui.pill.Pill
import app.ui.shelf.Shelf
import retail.ShelfState

/**
 * Used both as the bottom padding of the item tiles and as the pill's downward offset, so the
 * pill's lower part moves into that padding below the logo.
 */
val RetailerItemSpacing = 6.dp

val RetailerItemSmallSpacing = 1.dp

// Shown in place of the logo when the retailer has no logo image.
@Composable
fun RetailerNameLogo(retailer: Retailer) {
    // Uses the same retailerLogoFrame modifier as the image in RetailerItem, so the placeholder
    // takes up the same space as a logo.
    Box(
        modifier = Modifier
            .retailerLogoFrame()
            .background(LocalAppColors.current.neutral.base.placeholder.background, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = retailer.name,
            modifier = Modifier.padding(4.dp),
            color = LocalAppColors.current.neutral.base.placeholder.content,
            textAlign = TextAlign.Center,
            lineHeight = 12.100000000000001.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body.small
        )
    }
}

/**
 * The same modifier is passed to both Shelf and the content object, and the analytics instance
 * remembered here is also handed to the content.
 */
@Composable
fun RetailerShelf(
    state: RetailerShelfUiState,
    shelfState: ShelfState,
    modifier: Modifier,
    contentModifier: Modifier,
    analyticsAttributes: Map<String, Any>?,
    navigateToRetailerList: () -> Unit,
    navigateToRetailerDetails: (Retailer) -> Unit
) {
    val analytics = rememberAnalytics()
    // One remembered list state is given to both Shelf and the content, so both receive the same
    // instance across recompositions.
    val listState = rememberLazyListState()
    Shelf(
        state = shelfState,
        modifier = modifier,
        listState = listState,
        content = RetailerShelfContent(
            state,
            modifier,
            contentModifier,
            listState,
            analyticsAttributes,
            analytics,
            navigateToRetailerList,
            navigateToRetailerDetails
        )
    )
    // Only the Loaded and Empty states report an impression, each with its own event carrying the
    // same attributes. Every other state reports nothing.
    when (state) {
        is RetailerShelfUiState.Loaded -> TrackImpression(RetailerShelfEvent.Impression.Loaded(analyticsAttributes), null)
        is RetailerShelfUiState.Empty -> TrackImpression(RetailerShelfEvent.Impression.Empty(analyticsAttributes), null)
        else -> {}
    }
}

/**
 * The whole card surface takes onClick, with corners rounded to 12dp.
 */
@Composable
fun RetailerActionCard(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    icon: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    AppCard(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        onClick = onClick
    ) {
        // Only the leading icon is fixed. When subtitle is null, the subtitle slot lambda still
        // exists but emits nothing.
        ListItemLayout(
            leading = { ActionCardLeadingIcon() },
            title = {
                Text(
                    text = title,
                    color = LocalAppColors.current.text.primary,
                    style = LocalAppTypography.current.body.regular
                )
            },
            subtitle = {
                if (subtitle != null) {
                    // Provides the small title style as LocalTextStyle to everything composed
                    // inside this block, instead of passing a style to SubtitleText.
                    CompositionLocalProvider(LocalTextStyle provides LocalAppTypography.current.title.small) {
                        SubtitleText(text = subtitle)
                    }
                }
            },
            trailing = icon,
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
        )
    }
}

@Composable
fun RetailerItem(retailer: Retailer, onClick: () -> Unit) {
    // appClickable comes before the padding, so taps on the bottom padding under the logo also
    // trigger onClick.
    Box(
        modifier = Modifier
            .appClickable(onClick = onClick)
            .padding(bottom = RetailerItemSpacing)
            .appTestTag("retailer_item", false)
    ) {
        val logoUrl = retailer.logoUrl
        // A null, empty or whitespace-only URL skips RemoteImage and shows the name tile at once.
        // Otherwise the name tile is passed as the image's fallback.
        if (!logoUrl.isNullOrBlank()) {
            RemoteImage(
                modifier = Modifier.retailerLogoFrame(),
                url = retailer.logoUrl,
                contentDescription = retailer.name,
                fallback = { RetailerNameLogo(retailer) }
            )
        } else {
            RetailerNameLogo(retailer)
        }
        // Distance is shown with one decimal, for example 2.36 becomes "2.4 mi". String.format
        // uses the default locale, so the decimal separator can be a comma.
        Pill(
            text = "%.1f mi".format(retailer.distance),
            modifier = Modifier
                .offset(y = RetailerItemSpacing)
                .align(Alignment.BottomEnd)
                .appShadow(LocalAppShadows.current.small, RoundedCornerShape(4.dp)),
            style = LocalAppColors.current.neutral.base.pill
        )
    }
}

@Composable
fun SeeMoreItem(onClick: () -> Unit) {
    // Applies the same modifiers as a retailer tile but in one chain. Clickable comes first, then
    // padding, then the logo frame, so the text is centred in a logo-sized box.
    Box(
        modifier = Modifier
            .appClickable(onClick = onClick)
            .padding(bottom = RetailerItemSpacing)
            .retailerLogoFrame()
            .appTestTag("see_more_item", false),
        contentAlignment = Alignment.Center
    ) {
        // The label comes from a string resource and is clipped to two lines with an ellipsis,
        // like the retailer name tile.
        Text(
            text = stringResource(R.string.lidar_see_more),
            modifier = Modifier.padding(4.dp),
            color = LocalAppColors.current.text.primary,
            textAlign = TextAlign.Center,
            lineHeight = 12.100000000000001.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body.small
        )
    }
}

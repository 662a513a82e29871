/*
 * Renders merchant category sections for a vertically scrolling list. CategorySection picks a
 * layout from the category's subtype. Each section draws a header with a see-all action above a
 * horizontal LazyRow of 96 dp merchant cards, and addCategoryItems fills that row with one keyed
 * item per merchant. Every click handler first logs an analytics event, then calls the caller's
 * callback, passing the section index along with a clicked merchant. CategorySectionPlaceholder
 * draws a non-interactive skeleton with matching paddings for the loading state.
 */
@file:JvmName("CategoryContentKt")

package app.merchant.ui

import analytics.rememberEventLogger
import automation.automationId
import buttons.TertiaryButton
import category.CategoryWithMerchants
import category.Merchant
import chevron.ChevronButton
import colors.LocalAppColors
import config.RowConfig
import localization.localizedString
import shimmer.TextPlaceholder
import spacing.rememberItemSpacing
import app.resources4.StringIds
import typography.LocalAppTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * Category section composables.
 */
@Composable
fun CategoryWithMerchantsSection(
    categoryWithMerchants: CategoryWithMerchants,
    index: Int,
    verticalScrollState: LazyListState,
    onCategoryViewAll: (CategoryWithMerchants) -> Unit,
    onMerchantClick: (Merchant, Int) -> Unit,
    modifier: Modifier,
) {
    // Remembered once per composition slot, so both click handlers below share the same logger.
    val eventLogger = rememberEventLogger()
    Column(modifier) {
        // The see-all handler logs before delegating, so the event is recorded even if the
        // callback navigates away.
        CategoryHeader(categoryWithMerchants.name) {
            eventLogger.logCategoryViewAll(categoryWithMerchants.name)
            onCategoryViewAll(categoryWithMerchants)
        }
        // Each merchant is wrapped in a MerchantItem whose click logs the category and merchant
        // names and then reports the section index, not the merchant's position in the row.
        MerchantList(
            categoryWithMerchants,
            index,
            verticalScrollState,
            Modifier.padding(bottom = 20.dp),
        ) { merchant ->
            MerchantItem(merchant) {
                eventLogger.logMerchantClick(categoryWithMerchants.name, merchant.name)
                onMerchantClick(merchant, index)
            }
        }
    }
}

@Composable
fun FeaturedCategorySection(
    item: CategoryWithMerchants.Featured,
    index: Int,
    verticalScrollState: LazyListState,
    onCategoryViewAll: (CategoryWithMerchants) -> Unit,
    onMerchantClick: (Merchant, Int) -> Unit,
    modifier: Modifier,
) {
    val eventLogger = rememberEventLogger()
    Column(modifier) {
        // Built once and handed to the header, so see-all is logged under the featured title
        // rather than a category name.
        val onSeeAll = {
            eventLogger.logCategoryViewAll(item.title)
            onCategoryViewAll(item)
        }
        CategoryHeaderWithSubtitle(item.title, item.subtitle, onSeeAll)
        // Uses 24 dp of bottom padding where the standard section uses 20 dp.
        FeaturedMerchantList(
            item,
            index,
            verticalScrollState,
            Modifier.padding(bottom = 24.dp),
            onCategoryViewAll,
        ) { merchant ->
            MerchantItem(merchant) {
                eventLogger.logMerchantClick(item.title, merchant.name)
                onMerchantClick(merchant, index)
            }
        }
    }
}

@Composable
fun CategorySection(
    categoryWithMerchants: CategoryWithMerchants,
    index: Int,
    verticalScrollState: LazyListState,
    onMerchantClick: (Merchant, Int) -> Unit,
    onCategoryViewAll: (CategoryWithMerchants) -> Unit,
) {
    // Highlighted and Standard share one section layout and differ only in background; Featured
    // gets its own layout with a subtitle and chevron; Empty and any other subtype emit nothing,
    // so they take no space in the list.
    when (categoryWithMerchants) {
        is CategoryWithMerchants.Highlighted -> {
            // The background is a linear gradient from a fixed color at offset 0 to white at
            // offset 1, drawn behind both the header and the merchant row.
            CategoryWithMerchantsSection(
                categoryWithMerchants,
                index,
                verticalScrollState,
                onCategoryViewAll,
                onMerchantClick,
                Modifier.background(
                    Brush.linearGradient(
                        0.0f to Color(4294240251L),
                        1.0f to Color.White,
                    )
                ),
            )
        }
        is CategoryWithMerchants.Standard -> {
            CategoryWithMerchantsSection(
                categoryWithMerchants,
                index,
                verticalScrollState,
                onCategoryViewAll,
                onMerchantClick,
                Modifier.background(LocalAppColors.current.background.primary, RectangleShape),
            )
        }
        is CategoryWithMerchants.Featured -> {
            // The background is read from LocalAppColors at this point in the composition, so it
            // follows the current theme.
            val modifier = Modifier.background(LocalAppColors.current.background.primary, RectangleShape)
            FeaturedCategorySection(
                categoryWithMerchants,
                index,
                verticalScrollState,
                onCategoryViewAll,
                onMerchantClick,
                modifier,
            )
        }
        is CategoryWithMerchants.Empty -> {}
        else -> {}
    }
}

@Composable
fun CategoryHeader(title: String, onSeeAll: () -> Unit) {
    // SpaceBetween pins the title to the start and the see-all button to the end, whatever the
    // title's length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.automationId("category_header_id", false),
            color = LocalAppColors.current.text.primary,
            style = LocalAppTypography.current.label.large,
        )
        TertiaryButton(
            localizedString(StringIds.category_see_all),
            onSeeAll,
            Modifier.automationId("category_see_all_id", false),
        )
    }
}

@Composable
fun CategoryHeaderWithSubtitle(title: String, subtitle: String?, onSeeAll: () -> Unit) {
    // The start and end padding differ (16 vs 12 dp) so the chevron's own touch area sits closer
    // to the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp)
            .padding(top = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all width left after the chevron, so a long title or
        // subtitle ellipsizes instead of pushing the chevron off screen.
        Column(Modifier.weight(1.0f)) {
            Text(
                text = title,
                modifier = Modifier.automationId("category_header_id", false),
                color = LocalAppColors.current.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.label.large,
            )
            // A null, empty or whitespace-only subtitle is skipped entirely, so no 4 dp gap is
            // left under the title.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .automationId("category_sub_header_id", false),
                    color = LocalAppColors.current.textSubtle.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalAppTypography.current.label.medium,
                )
            }
        }
        // The chevron takes the same onSeeAll handler as the header would, so it logs and calls
        // onCategoryViewAll.
        ChevronButton(
            40,
            localizedString(StringIds.category_see_all_content_description),
            Modifier.automationId("category_see_all_chevron_button", false),
            onSeeAll,
        )
    }
}

@Composable
fun MerchantList(
    categoryWithMerchants: CategoryWithMerchants,
    index: Int,
    verticalScrollState: LazyListState,
    modifier: Modifier,
    content: @Composable (Merchant) -> Unit,
) {
    // Each row keeps its own scroll state, so horizontal position survives recomposition while the
    // section stays composed.
    val rowState = rememberLazyListState()
    // Receives the 96 dp card width used by MerchantItem together with the merchant count, and its
    // spacing sets the gap between cards.
    val itemSpacing = rememberItemSpacing(96, categoryWithMerchants.merchants.size)
    // The builder lambda is remembered against its inputs, so LazyRow gets the same content
    // instance until the category, index, states or content change. A changed content lambda
    // rebuilds it.
    val rowContent: LazyListScope.() -> Unit =
        remember(categoryWithMerchants, index, rowState, verticalScrollState, content) {
            {
                addCategoryItems(
                    categoryWithMerchants.merchants,
                    categoryWithMerchants.name,
                    index,
                    null,
                    rowState,
                    verticalScrollState,
                    content,
                )
            }
        }
    // The 16 dp content padding scrolls with the items, so the first and last cards line up with
    // the header text at rest.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = rowState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing.spacing),
        content = rowContent,
    )
}

/**
 * Featured category merchant row.
 */
@Composable
fun FeaturedMerchantList(
    item: CategoryWithMerchants.Featured,
    index: Int,
    verticalScrollState: LazyListState,
    modifier: Modifier,
    onCategoryViewAll: (CategoryWithMerchants) -> Unit,
    content: @Composable (Merchant) -> Unit,
) {
    val eventLogger = rememberEventLogger()
    val rowState = rememberLazyListState()
    val itemSpacing = rememberItemSpacing(96, item.merchants.size)
    // Unlike MerchantList, the builder is passed inline and not remembered, and it centers cards
    // vertically.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = rowState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        addCategoryItems(
            item.merchants,
            item.title,
            index,
            item.rowConfig,
            rowState,
            verticalScrollState,
            content,
        )
    }
}

/**
 * Shimmer placeholder for category section.
 */
@Composable
fun CategorySectionPlaceholder() {
    // Mirrors CategoryHeader's paddings and the merchant row's bottom padding so the layout does
    // not jump when real content replaces it.
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Two 20 %-width text placeholders, pushed to opposite ends by SpaceBetween, stand in
            // for the title and the see-all button.
            TextPlaceholder(Modifier.fillMaxWidth(0.2f), LocalAppTypography.current.label.large)
            TextPlaceholder(Modifier.fillMaxWidth(0.2f), LocalAppTypography.current.label.large)
        }
        // The placeholder row is laid out like a merchant row but cannot be scrolled.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 20.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), enabled = false),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Six placeholder cards usually overflow the width. Because horizontalScroll gives
            // children unbounded width, they keep their natural size and the overflow is clipped
            // instead of being squeezed.
            repeat(6) {
                MerchantImageCardPlaceholder()
            }
        }
    }
}

@Composable
fun MerchantItem(merchant: Merchant, onClick: () -> Unit) {
    // Passes null for the fourth card argument. The fixed 96 dp width matches the value given to
    // rememberItemSpacing.
    MerchantImageCard(
        merchant.logoUrl,
        merchant.name,
        merchant.label,
        null,
        Modifier.width(96.dp),
        onClick,
    )
}

/**
 * Adds one item per merchant to the LazyRow builder.
 */
fun LazyListScope.addCategoryItems(
    merchants: ImmutableList<Merchant>,
    categoryName: String,
    categoryIndex: Int,
    rowConfig: RowConfig?,
    rowState: LazyListState,
    verticalScrollState: LazyListState,
    content: @Composable (Merchant) -> Unit,
) {
    // Keys must be unique within one LazyRow, so merchant names must be unique inside a category.
    // For example, category "Food" and merchant "Cafe" give the key "Food-Cafe". Prefixing the
    // category name keeps keys distinct across sections.
    items(merchants, key = { merchant -> "$categoryName-${merchant.name}" }) { merchant ->
        content(merchant)
    }
}

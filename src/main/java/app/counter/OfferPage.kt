/*
 * Shows a carousel page with a pager of offer or merchant items and an action button below it. The
 * button switches from primary to secondary once the user has reached the last page. The pager
 * type is chosen from the first item, and the switch is held in saveable state so it persists
 * across recreation.
 */
package app.counter

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.checkout.carousel.AnimatedCarousel
import app.checkout.items.CarouselItem
import app.checkout.items.MerchantCarouselItem
import app.checkout.items.OfferCarouselItem
import app.checkout.merchants.MerchantPager
import checkout.ui.ButtonState
import app.checkout.ui.CarouselState

@Composable
fun ColumnScope.CarouselPage(
    pageState: CarouselState.Page.Carousel,
    isVisible: Boolean,
    onContinue: () -> Unit,
    onButtonPressed: (ButtonState) -> Unit,
    onContentReady: () -> Unit,
) {
    // Keyed on Unit, so onContentReady runs once when the page enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) { onContentReady() }

    val items = pageState.items
    val pagerState = rememberPagerState { items.size }
    // rememberSaveable keeps the flag across configuration changes, and nothing sets it back to
    // false.
    val showSecondaryButton = rememberSaveable { mutableStateOf(false) }
    // Both buttons are captured from the first pageState, so later pageState values with different
    // buttons are not picked up.
    val primaryButton = remember { pageState.primaryButton }
    val secondaryButton = remember { pageState.secondaryButton }

    // Once the last page has been reached, the secondary button is shown.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        // With 3 items, lastIndex is 2, so arriving on page 2 sets the flag. With no items,
        // lastIndex is -1, so the flag stays false.
        if (pagerState.currentPage == items.lastIndex) {
            showSecondaryButton.value = true
        }
    }
    val buttonState = if (showSecondaryButton.value) secondaryButton else primaryButton

    AnimatedCarousel(isVisible) {
        CarouselContent(items, pagerState = pagerState)
    }
    // A weight of 1 takes the column's leftover height and pushes the button to the bottom.
    Spacer(Modifier.weight(1f))
    // Animates the swap when buttonState changes from the primary to the secondary button.
    AnimatedContent(targetState = buttonState) { button ->
        CarouselButton(button, isVisible, onContinue, onButtonPressed)
    }
}

@Composable
fun CarouselContent(
    items: List<CarouselItem>,
    pagerState: PagerState,
) {
    // An empty list draws nothing.
    val firstItem = items.firstOrNull() ?: return
    // The first item's type picks the pager, and filterIsInstance drops items of the other type,
    // so a mixed list shows only items matching the first one.
    when (firstItem) {
        is OfferCarouselItem -> OfferPager(
            offers = items.filterIsInstance<OfferCarouselItem>(),
            state = pagerState,
            modifier = null,
            onAction = {},
        )

        is MerchantCarouselItem -> MerchantPager(
            items.filterIsInstance<MerchantCarouselItem>(),
            pagerState,
            null,
        )

        else -> Unit
    }
}

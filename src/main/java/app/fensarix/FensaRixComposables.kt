/*
 * Draws a full-screen gift card reward alert, but only for a Success state. fensaRix places a
 * looping Lottie background under fensaRixContent. fensaRixContent stacks a close button, a
 * pluralized header, a card stack, a detail pager and an action button. The card stack and the
 * pager both receive the same PagerState, whose page count comes from CardCountProvider over the
 * same redemption list. On tablets the content is held to an 886dp-wide column centered on the
 * screen.
 */
package app.fensarix

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.lanlevan.lanlevan.R
import automation.automationId
import app.button.LoadingButton
import com.lanlevan.lanlevan.R as ResourcesR
import com.lanlevan.lanlevan.rewards.ui.fensarix.views.BottomButtonAction
import app.rewards.giftcards.AlertPagerContent
import app.theme.LocalAppColors
import com.lanlevan.lanlevan.rewards.ui.fensarix.views.DismissButtonAction
import alertstate.AlertState
import app.rewards.giftcards.GiftCardStack
import app.rewards.model2.GiftCardRedemption
import app.text.AppText
import app.theme.AppTheme
import app.theme.LocalAppTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun cloudPodiumAnimation() {
    // The animation loops forever, and FillBounds stretches it to fill whatever box the caller
    // gives, ignoring its aspect ratio.
    val res = R.raw.reward_alert_cloud_podium_background
    // The delegated composition is null while the raw resource is still loading.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(res))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.fillMaxSize(),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillBounds,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rewardDetailPager(
    items: List<GiftCardRedemption>,
    pagerState: PagerState,
    modifier: Modifier,
) {
    // Page count comes from pagerState rather than items, so items[page] relies on items having at
    // least that many entries; fensaRix builds both from alertableRedemptions. The 32dp horizontal
    // content padding lets the neighbouring pages show at the edges.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 32.dp),
        pageSpacing = 8.dp,
    ) { page ->
        // The detail page is AlertPagerContent (amount, image, name, label).
        val redemption = items[page]
        // Arguments are passed by position, so their order must match AlertPagerContent's
        // parameters.
        AlertPagerContent(redemption.denomination.dollarAmount, redemption.listImage.src, redemption.title, redemption.redemptionOptionLabel)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun fensaRixContent(
    state: AlertState.Success,
    pagerState: PagerState,
    onCloseButtonClick: DismissButtonAction,
    onViewButtonClick: BottomButtonAction,
    onCardSwipe: SwipeHandler,
    onCardBounce: CardBounceCallback,
    isTablet: Boolean,
) {
    // On tablets the card stack width is derived from the fixed 886dp content width
    val cardStackModifier = if (!isTablet) Modifier.fillMaxWidth(0.539f) else Modifier.width(886.dp * 0.539f)
    // On tablets the card stack is 886 × 0.539 ≈ 477.6dp wide; on phones it is 53.9% of the
    // available width. The transparent background lets the Lottie animation drawn beneath show
    // through.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Transparent, RectangleShape),
    ) {
        // The top section takes 39.4% of the height. Inside it, the 0.25 and 1 weighted spacers
        // split the leftover space 1:4, so 20% goes above the header and 80% between the header
        // and the card stack.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.394f),
        ) {
            // Padding comes before background so only the 32dp circle is tinted, and
            // statusBarsPadding keeps the button clear of the status bar.
            IconButton(
                onClick = onCloseButtonClick,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 8.dp, end = 20.dp)
                    .align(Alignment.End)
                    .background(
                        AppTheme.palette.surfaceColor.copy(alpha = 0.4f),
                        CircleShape,
                    )
                    .size(32.dp)
                    .automationId("collapsible_header_scaffold_back_button", false),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            Spacer(Modifier.weight(0.25f))
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. For example, 1 redemption selects the singular form.
            AppText(
                text = pluralStringResource(
                    ResourcesR.plurals.reward_alert_header,
                    state.alertableRedemptions.size,
                    state.alertableRedemptions.size,
                ),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally)
                    .automationId("reward_alert_header", false),
                color = LocalAppColors.current.text.primary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title.large,
            )
            Spacer(Modifier.weight(1f))
            // The stack is bottom-aligned inside this box, so it rests against the lower edge of
            // the top section.
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // The image URLs are copied into a new ArrayList. The card stack gets the same
                // pagerState as the detail pager below.
                GiftCardStack(
                    cardStackModifier.then(
                        Modifier.align(Alignment.BottomCenter).automationId("reward_alert_gift_card_stack", false)
                    ),
                    ArrayList(state.alertableRedemptions.map { it.listImage.src }),
                    pagerState,
                    onCardSwipe,
                    onCardBounce,
                    isTablet,
                )
            }
        }
        // This spacer takes all the remaining height, pushing the pager and button to the bottom
        // of the screen.
        Spacer(Modifier.weight(1f))
        rewardDetailPager(
            items = state.alertableRedemptions,
            pagerState = pagerState,
            modifier = Modifier.automationId("reward_alert_detail_pager", false),
        )
        Spacer(Modifier.height(16.dp))
        // The label is pluralized the same way as the header, from the redemption count.
        LoadingButton(
            text = pluralStringResource(
                ResourcesR.plurals.reward_alert_button,
                state.alertableRedemptions.size,
                state.alertableRedemptions.size,
            ),
            onClick = onViewButtonClick,
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 32.dp, end = 32.dp, bottom = 16.dp)
                .automationId("reward_alert_button", false),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun fensaRix(
    state: AlertState,
    onCloseButtonClick: DismissButtonAction,
    onViewButtonClick: BottomButtonAction,
    onCardSwipe: SwipeHandler,
    onCardBounce: CardBounceCallback,
    isTablet: Boolean,
) {
    // On tablets the content is full height and 886dp wide; the outer Box's center alignment
    // centers it horizontally.
    val modifier = if (!isTablet) Modifier.fillMaxSize() else Modifier.fillMaxHeight().width(886.dp)
    // Only Success renders anything; every other state produces no UI.
    when (state) {
        is AlertState.Success -> {
            // Keyed on state, so a new Success instance yields a new provider, and with it the new
            // redemption count.
            val cardCountProvider = remember(state) { CardCountProvider(state) }
            // CardCountProvider is itself a () -> Int, so it is passed directly as the pageCount
            // lambda.
            val pagerState = rememberPagerState(pageCount = cardCountProvider)
            // The full-screen light blue background also fills the margins around the 886dp tablet
            // column.
            Box(
                modifier = Modifier.fillMaxSize().background(colorResource(R.color.lightBlue50), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = modifier,
                ) {
                    // The animation is composed first, so fensaRixContent draws on top of it
                    // inside the same Box.
                    cloudPodiumAnimation()
                    fensaRixContent(
                        state = state,
                        pagerState = pagerState,
                        onCloseButtonClick = onCloseButtonClick,
                        onViewButtonClick = onViewButtonClick,
                        onCardSwipe = onCardSwipe,
                        onCardBounce = onCardBounce,
                        isTablet = isTablet,
                    )
                }
            }
        }
        else -> Unit
    }
}

/*
 * Renders the detail view of a claimable redemption as one scrolling column, with a shadowed card
 * at the top and optional instructions below it. The card's upper part comes from
 * showRedemptionCard, built from the redemption's UI state. Its lower part comes from
 * showRewardContent, which branches on the state subtype: a VirtualIncentive gets a single button,
 * and a New gift card goes to showGiftCardDetails. That function chooses among a security-code
 * card, a barcode with copyable number and PIN, and a view-gift-card link. Copy actions write to
 * the clipboard, then show a snackbar through the shared ScaffoldState; link taps are handed to
 * the caller's callbacks.
 */
package redemption.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.brandimage.NetworkImage
import app.button.LoadingButton
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.routes.GiftCardLinkHandler
import app.routes.GiftCardLinkTrackedHandler
import app.style.wego.WegoTypography
import app.ui.util.diffusedShadow
import automation.automationId
import colors.LocalColors
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.SecondaryTextButton
import designtokens.designTokens
import kotlinx.coroutines.launch
import rewards.redemption2.RedemptionState
import rewards.redemption2.RedemptionUiState
import ui.strings.LocaleStrings

/**
 * Shows a New card's HTML instructions only when it is claim-code-only and has instructions;
 * otherwise it draws nothing. Link taps in the text reach onCopied as (url, ""), and
 * showRedemptionDetails passes its onUrlClicked there.
 */
@Composable
private fun showCopyableField(
    state: RedemptionState.ActiveState.ClaimableState.New,
    onCopied: (String, String) -> Unit,
) {
    if (state.isClaimCodeOnly) {
        state.instructions?.let { instructions ->
            DescriptionText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                text = instructions,
                onLinkClicked = onCopied,
            )
        }
    }
}

/**
 * Modifier order matters here: the background is applied before the padding, so it covers the full
 * screen width. The scroll is applied inside the 20dp side padding, so long codes and instructions
 * stay reachable.
 */
@Composable
internal fun showRedemptionDetails(
    state: RedemptionState.ActiveState.ClaimableState,
    onViewGiftCardClicked: GiftCardLinkTrackedHandler,
    onSecurityCodeCopied: GiftCardLinkHandler,
    onUrlClicked: (String, String) -> Unit,
    scaffoldState: ScaffoldState,
    onUsedChipClick: () -> Unit,
) {
    // Dropped, no counterpart: ScreenSetup() (the screen's system-bar setup; no such helper in the tree).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(designTokens().background.fill)
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // RewardCard's arguments are positional in the order modifier, color, content, card. The
        // first lambda is therefore the content and the second the card, but RewardCard draws
        // card() before content(), so the summary appears on top. Transparent leaves the card's
        // own container colour visible.
        RewardCard(
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 40.dp)
                .diffusedShadow(Color.Black, 0.2f, 10.dp)
                .automationId("redemption_reward_ready_card", false),
            Color.Transparent,
            {
                // Content slot: reward-specific codes, links and buttons, chosen by the state's
                // subtype.
                showRewardContent(
                    state,
                    scaffoldState,
                    onUrlClicked,
                    onViewGiftCardClicked,
                    onSecurityCodeCopied,
                )
            },
            {
                // Card slot: image, used chip, name and date come from the nested redemptionState,
                // while the chip's selected look follows state.isUsed.
                showRedemptionCard(state.redemptionState, state.isUsed, onUsedChipClick)
            },
        )
        // Only New states add instructions below the card; every other ClaimableState subtype adds
        // nothing here.
        when (state) {
            is RedemptionState.ActiveState.ClaimableState.New ->
                showCopyableField(state, onUrlClicked)
            else -> {
            }
        }

        // The two spacers leave room after the last item at the bottom of the scroll.
        BonesLocals.spacers.SpacerLarge()
        BonesLocals.spacers.SpacerMedium()
    }
}

/**
 * Lays out an optional barcode, the option text, then the number and PIN rows. onCopy belongs to
 * the number row and onRedeem to the PIN row.
 */
@Composable
private fun showBarcodeSection(
    cardNumber: String?,
    pin: String?,
    barcode: Bitmap?,
    barcodeScale: ContentScale,
    optionText: String,
    shouldShowOnlyBarcode: Boolean,
    onCopy: () -> Unit,
    onRedeem: () -> Unit,
) {
    // With no bitmap the whole barcode box is skipped, and the text below takes its own top
    // padding instead.
    if (barcode != null) {
        Box(modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth()
            .automationId("redemption_details_barcode", false)
            ) {
            // The image is held in a fixed 150dp square centred in the row; barcodeScale decides
            // how the bitmap fits that square.
            Image(
                bitmap = barcode.asImageBitmap(),
                contentDescription = LocaleStrings.stringResource(StringIds.correct_receipt_scan_barcode),
                modifier = Modifier.size(150.dp).align(Alignment.Center),
                contentScale = barcodeScale,
            )
        }
    }
    // Top padding is 0dp under a barcode, because the barcode box already has 20dp vertical
    // padding, and 18dp without one. With no barcode the text sits 18dp down with 20dp below it.
    TextComponent(
        optionText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (barcode != null) 0.dp else 18.dp, bottom = 20.dp)
            .automationId("redemption_details_tango_claim_code_checkout_text", false),
        color = LocalColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = WegoTypography.compactTextStyles.standard.base16,
    )
    // Which of the two rows appear is decided inside GiftCardDataItem from blankness and
    // shouldShowOnlyBarcode.
    GiftCardDataItem(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .automationId("redemption_details_tango_gift_card_data_item", false),
        cardNumber,
        pin,
        shouldShowOnlyBarcode,
        onCopy,
        onRedeem,
    )
}

/**
 * Handles a New gift card: optional charity or cash instructions, then a security-code card, the
 * claim-code section and a view button, each shown only when its data is present.
 */
@Composable
private fun showGiftCardDetails(
    state: RedemptionState.ActiveState.ClaimableState.New,
    scaffoldState: ScaffoldState,
    onViewGiftCardClicked: GiftCardLinkTrackedHandler,
    onSecurityCodeCopied: GiftCardLinkHandler,
    onUrlClicked: (String, String) -> Unit
) {
    // showSnackbar suspends, so the click lambdas launch it in this scope. The scope is remembered
    // with the composition and is cancelled when this call leaves it.
    val coroutineScope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    // Snackbar texts are resolved during composition and captured by the copy lambdas, which run
    // later on click.
    val cardNumberCopied = LocaleStrings.stringResource(StringIds.redemption_details_card_number_copied_snackbar_message)
    val pinCopied = LocaleStrings.stringResource(StringIds.redemption_details_pin_copied_snackbar_message)
    val closeLabel = LocaleStrings.stringResource(StringIds.reward_snackbar_close)

    val barcode = state.barcode
    val hasRedemptionLink = state.hasRedemptionLink
    val securityUrl = state.securityUrl

    // The first match wins. A barcode beats everything; next comes a securityUrl with non-blank
    // text, so null gives false through == true and "  " is skipped; then any redemption link;
    // otherwise the plain code text.
    val optionText = LocaleStrings.stringResource(
        when {
            barcode != null -> StringIds.redemption_barcode_no_url_option_text
            securityUrl?.isNotBlank() == true -> StringIds.redemption_security_url_option_text
            hasRedemptionLink -> StringIds.redemption_url_option_text
            else -> StringIds.redemption_detail_code_option_text
        }
    )
    // These instructions sit 48dp below the content above them; only charity or cash cards show
    // them here.
    if (state.isCharityOrCashCard) {
        state.instructions?.let { instructions ->
            DescriptionText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp, bottom = 20.dp),
                text = instructions,
                onLinkClicked = onUrlClicked,
            )
        }
    }

    val redemptionUrl = state.redemptionUrl
    // The card needs both urls to be non-blank. It displays redemptionUrl as its text, while
    // securityUrl is only handed to onSecurityCodeCopied.
    if (!redemptionUrl.isNullOrBlank() && !securityUrl.isNullOrBlank()) {
        showSecurityCodeCard(
            redemptionUrl,
            optionText,
        ) {
            // The url is placed on the clipboard before the caller is told, so a handler that
            // opens the security page finds it already copied.
            clipboardManager.setText(AnnotatedString(redemptionUrl))
            onSecurityCodeCopied(securityUrl)
        }
    }

    val isClaimCodeOnly = state.isClaimCodeOnly
    // Claim-code-only cards get the barcode, number and PIN section, and they also get the compact
    // view row further down.
    if (isClaimCodeOnly) {
        val pin = state.pin
        // With a link and no usable PIN, the number row is hidden too. For example,
        // hasRedemptionLink = true and pin = "" gives true, so GiftCardDataItem lists neither row.
        val shouldShowOnlyBarcode = hasRedemptionLink &&
                (pin.isNullOrBlank())
        // Copies claimCode only when it is non-null, but shows the snackbar either way. For the
        // tracked click, ?: picks redemptionUrl whenever it is non-null, even if blank. So
        // redemptionUrl = "" with a set deepLinkUrl ends with takeIf returning null, and no link
        // is opened.
        val onCopy: () -> Unit = {
            state.claimCode?.let { clipboardManager.setText(AnnotatedString(it)) }
            coroutineScope.launch {
                // closeLabel is passed as the snackbar's action label. Launching keeps the click
                // from waiting until the snackbar is dismissed.
                scaffoldState.snackbarHostState.showSnackbar(cardNumberCopied, closeLabel)
            }
            // The tracked click opens the card's redemption page (where the copied number is used), when it has one.
            (state.redemptionUrl ?: state.deepLinkUrl)?.takeIf { it.isNotBlank() }?.let(onViewGiftCardClicked)
        }
        // The PIN action only copies and confirms; unlike onCopy, it opens no link.
        val onRedeem: () -> Unit = {
            state.pin?.let { clipboardManager.setText(AnnotatedString(it)) }
            coroutineScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(pinCopied, closeLabel)
            }
        }

        showBarcodeSection(
            state.claimCode,
            pin,
            state.barcode,
            state.barcodeScale,
            optionText,
            shouldShowOnlyBarcode,
            onCopy,
            onRedeem,
        )
    }
    // The view button appears only for a non-blank deep link, so the orEmpty() in its click only
    // satisfies the nullable type.
    val deepLinkUrl = state.deepLinkUrl
    if (!deepLinkUrl.isNullOrBlank()) {
        // Claim-code-only cards get a compact row with a chevron; others get a full-width button
        // with 20dp above and below.
        if (isClaimCodeOnly) {
            // The remembered interaction source keeps press tracking across recompositions, and
            // collectIsPressedAsState turns it into state that the chevron's tint reads.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // The row's clickable has an empty action and no ripple; its only effect is feeding
            // press state into the chevron tint.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {},
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Dropped: interactionSource (no counterpart on the text button; the row's own press still tints the chevron).
                SecondaryTextButton(
                    text = LocaleStrings.stringResource(StringIds.redemption_view_gift_card_button_text),
                    onClick = { onUrlClicked(state.deepLinkUrl.orEmpty(), "") },
                    modifier = Modifier.automationId("view_tango_reward_id_button", false),
                )
                Icon(
                    painterResource(R.drawable.ic_chevronright),
                    contentDescription = null,
                    tint = if (isPressed) {
                        LocalColors.current.text.secondary
                    } else {
                        LocalColors.current.text.primary
                    },
                )
            }

        } else {
            // Both button forms pass the deep link with an empty title to onUrlClicked, not to the
            // tracked handler.
            LoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .automationId("view_tango_reward_id_button", false),
                text = LocaleStrings.stringResource(StringIds.redemption_view_gift_card_button_text),
                onClick = { onUrlClicked(state.deepLinkUrl.orEmpty(), "") }
            )
        }
    }
}


/**
 * Owns the security card's expand flag, which starts collapsed and resets if this leaves the
 * composition. The text shown is securityCode; onUrlClicked here takes no arguments and runs the
 * caller's copy-and-report lambda.
 */
@Composable
private fun showSecurityCodeCard(
    securityCode: String,
    optionText: String,
    onUrlClicked: () -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    TextComponent(
        optionText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 48.dp,
                bottom = 20.dp,
            )
            .automationId("redemption_tango_security_code_checkout_text", false),
        color = LocalColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = WegoTypography.compactTextStyles.standard.base16,
    )
    NetworkImageCard(
        modifier =
        Modifier
            .padding(
                top = 4.dp,
                bottom = 16.dp,
            )
            .fillMaxWidth()
            .automationId("redemption_detail_security_code_url_card", false),
        title = LocaleStrings.stringResource(StringIds.redemption_detail_security_code_title),
        url = securityCode,
        expanded = expanded,
        onExpandedChange = { expanded = it },
        onClick = onUrlClicked,
    )
}


/**
 * This 20dp padding adds to the outer column's 20dp, so reward content sits 40dp in from the
 * screen edges.
 */
@Composable
private fun showRewardContent(
    state: RedemptionState.ActiveState.ClaimableState,
    scaffoldState: ScaffoldState,
    onUrlClicked: (String, String) -> Unit,
    onViewGiftCardClicked: GiftCardLinkTrackedHandler,
    onSecurityCodeCopied: GiftCardLinkHandler,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        when (state) {
            is RedemptionState.ActiveState.ClaimableState.VirtualIncentive -> {
                // The button appears only for a non-blank url and sends it through the tracked
                // handler, unlike the deep-link buttons.
                val url = state.virtualIncentiveUrl
                if (!url.isNullOrBlank()) {
                    LoadingButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 32.dp)
                            .automationId("view_virtual_incentives_reward_id_button", false),
                        text = LocaleStrings.stringResource(StringIds.redemption_view_gift_card_button_text),
                        onClick = { onViewGiftCardClicked(url) }
                    )
                }
            }

            is RedemptionState.ActiveState.ClaimableState.New -> {
                // Every other subtype falls to the empty else branch and leaves this column empty.
                showGiftCardDetails(state, scaffoldState, onViewGiftCardClicked, onSecurityCodeCopied, onUrlClicked)
            }

            else -> {
            }
        }
    }
}

/**
 * Draws the card's upper half from the UI state; every text part except the name row's container
 * is skipped when its value is null.
 */
@Composable
private fun showRedemptionCard(
    state: RedemptionUiState,
    isUsed: Boolean,
    onAction: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // detailedImageUrl is preferred, with imageUrl as the fallback; the empty placeholder
        // draws nothing while loading.
        NetworkImage(
            modifier = Modifier.fillMaxWidth().automationId("redemption_details_card_image", false),
            url = state.detailedImageUrl ?: state.imageUrl.orEmpty(),
            contentScale = ContentScale.FillWidth,
            placeholder = {},
        )
        Divider()
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // Recently completed redemptions get a disabled chip labelled as used, with an empty
            // action, so they cannot be toggled back here.
            if (!state.isRecentCompletedRedemption) {
                RedemptionToggle(
                    isUsed,
                    Modifier.automationId("redemption_detail_used_toggle_action_chip", false),
                    onAction
                )
            } else {
                AssistChip(
                    onClick = {},
                    label = { TextComponent(LocaleStrings.stringResource(StringIds.rewards_item_used)) },
                    modifier = Modifier.automationId("redemption_detail_recent_chip", false),
                    enabled = false,
                )
            }
        }

        // Null title, subtitle or value are simply left out by RewardRow.
        RewardRow(
            title = state.redemptionName,
            subtitle = state.redemptionOptions,
            value = state.currency,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .automationId("redemption_details_info_item", false)
        )

        BonesLocals.spacers.SpacerSmall()
        Divider(modifier = Modifier.padding(horizontal = 20.dp))
        // The date line appears only when present, and its 40dp bottom padding closes the card's
        // upper half.
        state.dateTimeLabel?.let {
            TextComponent(
                it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 12.dp,
                        end = 20.dp,
                        bottom = 40.dp
                    )
                    .automationId("redemption_details_date_time_label", false),
                color = LocalColors.current.text.secondary,
                textAlign = TextAlign.Start,
                style = WegoTypography.compactTextStyles.standard.small14,
            )
        }
    }
}

/**
 * The card that holds the redemption (image, used chip, name, date: [card]) above the reward's own content (codes,
 * links: [content]).
 */
@Composable
private fun RewardCard(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit,
    card: @Composable () -> Unit,
) {
    // The card's container takes the design-token fill, and the inner column's color is painted
    // over it, so Transparent keeps the fill.
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = designTokens().background.fill)) {
        Column(Modifier.fillMaxWidth().background(color)) {
            // card() comes before content(), whatever order the caller passes them in.
            card()
            content()
        }
    }
}

/** The used toggle of a gift card: selected while the card is marked used; a tap flips the mark. */
@Composable
private fun RedemptionToggle(isUsed: Boolean, modifier: Modifier, onAction: () -> Unit) {
    // No state is held here: the chip flips only when the caller changes isUsed after onAction.
    // The label switches between the used and mark strings to match.
    FilterChip(
        selected = isUsed,
        onClick = onAction,
        label = {
            TextComponent(
                LocaleStrings.stringResource(if (isUsed) StringIds.rewards_item_used else StringIds.rewards_item_mark)
            )
        },
        modifier = modifier,
    )
}

/**
 * The gift card's number and PIN, each with its title and "tap to copy": a tap on the number calls [onCopy], on the
 * PIN [onRedeem]. With [shouldShowOnlyBarcode] (the card is used through its link) the number is not listed.
 */
@Composable
private fun GiftCardDataItem(
    modifier: Modifier,
    cardNumber: String?,
    pin: String?,
    shouldShowOnlyBarcode: Boolean,
    onCopy: () -> Unit,
    onRedeem: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Both checks treat blank as absent. If the number is hidden and the PIN is blank, the
        // column is empty; the 12dp spacing applies only between rows that are shown.
        if (!shouldShowOnlyBarcode && !cardNumber.isNullOrBlank()) {
            CopyableValue(LocaleStrings.stringResource(StringIds.redemption_view_gcn_title), cardNumber, onCopy)
        }
        if (!pin.isNullOrBlank()) {
            CopyableValue(LocaleStrings.stringResource(StringIds.redemption_view_gift_pin_title), pin, onRedeem)
        }
    }
}

@Composable
private fun CopyableValue(title: String, value: String, onClick: () -> Unit) {
    // The whole column is one tap target covering title, value and hint. Copying happens in
    // onClick, not here.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        TextComponent(title, color = LocalColors.current.text.secondary, style = WegoTypography.compactTextStyles.standard.small14)
        TextComponent(value, color = LocalColors.current.text.primary, style = WegoTypography.compactTextStyles.strong.base16)
        TextComponent(
            LocaleStrings.stringResource(StringIds.tap_to_copy),
            color = LocalColors.current.text.secondary,
            style = WegoTypography.compactTextStyles.standard.tiny12,
        )
    }
}

/**
 * A card with [title] and [url]: collapsed, the url takes one line; a tap on the text expands it
 * ([onExpandedChange]); a tap on the card's link row calls [onClick].
 */
@Composable
private fun NetworkImageCard(
    modifier: Modifier,
    title: String,
    url: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    // The url text has its own clickable, and the innermost one takes the tap. Tapping the url
    // toggles expansion; tapping elsewhere on the card calls onClick.
    Card(modifier = modifier.clickable(onClick = onClick)) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextComponent(title, color = LocalColors.current.text.primary, style = WegoTypography.compactTextStyles.strong.base16)
            TextComponent(
                url,
                modifier = Modifier.padding(top = 4.dp).clickable { onExpandedChange(!expanded) },
                color = LocalColors.current.text.secondary,
                maxLines = if (expanded) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis,
                style = WegoTypography.compactTextStyles.standard.small14,
            )
        }
    }
}

/** The name, option and value of the redeemed reward. */
@Composable
private fun RewardRow(title: String?, subtitle: String?, value: String?, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all remaining width, so the value stays at the row's
        // end even with long names.
        Column(Modifier.weight(1f)) {
            title?.let { TextComponent(it, color = LocalColors.current.text.primary, style = WegoTypography.compactTextStyles.strong.base16) }
            subtitle?.let { TextComponent(it, color = LocalColors.current.text.secondary, style = WegoTypography.compactTextStyles.standard.small14) }
        }
        value?.let { TextComponent(it, color = LocalColors.current.text.primary, style = WegoTypography.compactTextStyles.strong.base16) }
    }
}

/** Instructions in HTML; a tapped link goes to [onLinkClicked] with its url and an empty title. */
@Composable
private fun DescriptionText(modifier: Modifier, text: String, onLinkClicked: (String, String) -> Unit) {
    // With a listener set, tapped links are handed to it rather than opened by default. Only
    // LinkAnnotation.Url taps are forwarded; other annotations are ignored.
    TextComponent(
        text = AnnotatedString.fromHtml(text, linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { onLinkClicked(it.url, "") }
        }),
        modifier = modifier,
        color = LocalColors.current.text.primary,
        style = WegoTypography.compactTextStyles.standard.base16,
    )
}

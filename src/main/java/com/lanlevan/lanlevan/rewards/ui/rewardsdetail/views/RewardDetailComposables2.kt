/*
 * Renders the reward detail screen in Compose. RewardDetailContent chooses a body from the runtime
 * type of RewardRedemptionState: gift card details, sweepstake details, device verification, or an
 * empty call to action for anything else. That body sits in a vertically scrolling column inside a
 * Scaffold, and any RewardDetailContent state also gets a redeem button as the docked floating
 * action button. Data flows down from the state and user actions go back up through the passed
 * callbacks; the only local state is the saveable terms toggle in RedemptionOptions. Descriptions
 * and legal text are parsed as HTML by HtmlText, which sends link taps to the same
 * WebLinkNavigator that the sweepstake rules button uses.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import androidx.lifecycle.Lifecycle
import automation.automationId
import com.eldatra.data.rewards.api.models.Image
import com.lanlevan.lanlevan.R
import app.brandimage.NetworkImage
import app.button.LoadingButton
import app.compose4.SelectedDenominationGroup
import app.lifecycle.compose.OnLifecycleEvent
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem
import app.style.wego.WegoTypography
import app.text.AppText
import colors.LocalColors
import rewarddetail.rememberSweepstakeTimer
import app.rewardlist.RewardDenominationState

/**
 * Ends each detail section. Inside the Column the 128dp square adds 128dp of trailing scroll
 * height (and 128dp width) below the last item, where the docked redeem button sits.
 */
@Composable
fun SectionSpacer() {
    Spacer(
        modifier = Modifier
            .size(128.dp)
    )
}

/**
 * The ColumnScope receiver is needed for align on the header. Selection is not held here: the
 * group gets the full list and the selected entry from state, and clicks are forwarded unchanged,
 * so a new selection only shows once the caller updates the state. A null denominationState means
 * nothing is selected, which also keeps RedeemModal's button hidden.
 */
@Composable
fun ColumnScope.DenominationSelection(
    header: String,
    denominations: List<RewardDenominationState>,
    denominationState: RewardDenominationState?,
    onDenominationClicked: (RewardDenominationState) -> Unit
) {
    AppText(
        text = header,
        modifier = Modifier
            .padding(top = 16.dp)
            .align(Alignment.CenterHorizontally)
            .automationId("reward_detail_denom_selection_header", false),
        textAlign = TextAlign.Center,
        style = WegoTypography.compactTextStyles.standard.small14
    )
    // Arguments are positional: the first Modifier (16dp top padding, fill size) goes to the group
    // itself, and the second, 8dp horizontal padding, is passed as the group's second Modifier
    // parameter.
    SelectedDenominationGroup(
        denominations,
        denominationState,
        Modifier
            .padding(top = 16.dp)
            .fillMaxSize(),
        Modifier.padding(horizontal = 8.dp),
        onDenominationClicked
    )
}

/**
 * Differs from LegalText only in the larger base16 style and its automation id; both go through
 * HtmlText, so a tapped link reaches onUrlClicked with an empty title.
 */
@Composable
fun BundleDescription(
    description: String,
    onUrlClicked: WebLinkNavigator
) {
    HtmlText(
        description,
        WegoTypography.compactTextStyles.standard.base16,
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .automationId("reward_bundle_description"),
        onUrlClicked = onUrlClicked
    )
}

/**
 * Uses the smaller small14 style. Gift cards show it only after the terms toggle is opened, while
 * sweepstakes always show it.
 */
@Composable
fun LegalText(
    description: String,
    onUrlClicked: WebLinkNavigator
) {
    HtmlText(
        description,
        WegoTypography.compactTextStyles.standard.small14,
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .automationId("reward_legal_text"),
        onUrlClicked = onUrlClicked
    )
}

/**
 * The default topBar lambda can call onExit because a Kotlin default value may refer to earlier
 * parameters. Whatever topBar is goes straight into the Scaffold's slot, so the default is a bare
 * close button with no app bar around it.
 */
@Composable
internal fun RewardDetailContent(
    state: RewardRedemptionState,
    onCheckForVerifiedDevice: DetailActionFunction,
    onSendVerifyDeviceEmail: VerifyDeviceAction,
    onViewUsePointsClicked: () -> Unit,
    onUrlClicked: WebLinkNavigator,
    onDenominationClicked: (RewardDenominationState) -> Unit,
    onShareClicked: (RewardImageItem) -> Unit,
    onSweepTimerFinished: RewardDetailMultiAction,
    onVerifyDeviceShown: () -> Unit,
    onRedeemClicked: RewardClickReference,
    onExit: () -> Unit,
    topBar: @Composable () -> Unit = {
        IconButton(onClick = onExit) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
) {
    // The FAB slot checks only for the RewardDetailContent parent type, so both gift cards and
    // sweepstakes get the redeem button, and VerifyDevice or any other state gets none.
    Scaffold(
        topBar = topBar,
        floatingActionButton = {
            if (state is RewardRedemptionState.RewardDetailContent) {
                RedeemModal(
                    detailState = state,
                    onRedeemClicked = onRedeemClicked
                )
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = true
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // The subtype branches are listed before the else branch. Any state not matched,
            // including a RewardDetailContent that is neither of the two listed subtypes, falls
            // through to the empty call to action, though such a state would still show the FAB.
            when (state) {
                is RewardRedemptionState.RewardDetailContent.GiftCardDetails -> {
                    RedemptionOptions(
                        giftCardDetails = state,
                        onUrlClicked = onUrlClicked,
                        onDenominationClicked = onDenominationClicked,
                        onShareClicked = onShareClicked
                    )
                }

                is RewardRedemptionState.RewardDetailContent.SweepstakeDetails -> {
                    SweepsSection(
                        sweepstakeDetails = state,
                        onUrlClicked = onUrlClicked,
                        onDenominationClicked = onDenominationClicked,
                        onShareClicked = onShareClicked,
                        onSweepTimerFinished = onSweepTimerFinished,
                    )
                }

                is RewardRedemptionState.VerifyDevice -> {
                    VerifyDeviceContent(
                        verifyDeviceState = state,
                        onCheckForVerifiedDevice = onCheckForVerifiedDevice,
                        onSendVerifyDeviceEmail = onSendVerifyDeviceEmail,
                        onVerifyDeviceShown = onVerifyDeviceShown,
                    )
                }

                else -> {
                    // EmptyBrowseCta sizes to its content, since this Column scrolls
                    // vertically.
                    EmptyBrowseCta(
                        onViewUsePointsClicked = onViewUsePointsClicked
                    )
                }
            }
        }
    }
}

/**
 * The placeholder Box reuses imageModifier, so while the image loads it takes the same 40dp top
 * padding, 120dp height and centring, and the text below doesn't shift when the image arrives.
 * Gift cards pass reward.image; sweepstakes pass reward.listImage.
 */
@Composable
fun ColumnScope.RewardImage(image: Image) {
    val imageModifier = Modifier
        .padding(top = 40.dp)
        .height(120.dp)
        .align(Alignment.CenterHorizontally)
        .clip(RoundedCornerShape(4.dp))
        .automationId("reward_detail_image", false)
    NetworkImage(
        modifier = imageModifier,
        url = image.src,
        contentDescription = image.alt,
        contentScale = ContentScale.Fit,
        placeholder = { Box(modifier = imageModifier) }
    )
}

/**
 * Centres the title with fillMaxWidth and TextAlign.Center rather than align, so it needs no
 * ColumnScope receiver.
 */
@Composable
fun RewardTitle(title: String) {
    AppText(
        text = title,
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .automationId("reward_detail_title", false),
        textAlign = TextAlign.Center,
        style = WegoTypography.compactTextStyles.strong.medium20
    )
}

/**
 * Used by both sections after the description, with 24dp of space above.
 */
@Composable
fun ViewTermsButton(onClick: () -> Unit) {
    // The chip opens sharing; the icons are decorative and have no content descriptions. Its label
    // is the share text.
    AssistChip(
        modifier = Modifier
            .padding(top = 24.dp),
        label = { AppText(text = stringResource(R.string.share_to_friend)) },
        leadingIcon = { Icon(imageVector = Icons.Default.Share, contentDescription = null) },
        trailingIcon = { Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null) },
        onClick = { onClick() },
    )
}

/**
 * The inner Column fills the width and centres its three children. The button is a sibling in the
 * outer scrolling column and only calls onViewUsePointsClicked.
 */
@Composable
fun ColumnScope.EmptyBrowseCta(
    onViewUsePointsClicked: () -> Unit
) {
    // The empty state: icon, title and body, centred.
    Column(
        Modifier
            .fillMaxWidth(),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null)
        AppText(text = stringResource(R.string.reward_detail_empty_title))
        AppText(text = stringResource(R.string.reward_detail_empty_body))
    }
    // Bottom padding is applied twice, so the total gap is 16dp plus the large spacing (24dp).
    LoadingButton(
        text = stringResource(R.string.reward_detail_empty_cta),
        onClick = onViewUsePointsClicked,
        modifier = Modifier
            .padding(bottom = 16.dp)
            .padding(bottom = 24.dp)
            .automationId("reward_detail_empty_browse_cta", false)
    )
}

/**
 * Layout order: image, title, redemption label, denominations, description, share chip, terms
 * toggle, collapsible legal text, then the trailing spacer.
 */
@Composable
internal fun ColumnScope.RedemptionOptions(giftCardDetails: RewardRedemptionState.RewardDetailContent.GiftCardDetails, onUrlClicked: WebLinkNavigator, onDenominationClicked: (RewardDenominationState) -> Unit, onShareClicked: (RewardImageItem) -> Unit) {
    // rememberSaveable keeps the terms toggle across configuration changes and restored state, and
    // it starts collapsed. It is keyed by position in the composition, not by reward, so if
    // giftCardDetails changes while this stays composed, the toggle keeps its value.
    var displayBanner by rememberSaveable { mutableStateOf(false) }
    RewardImage(image = giftCardDetails.reward.image)
    RewardTitle(title = giftCardDetails.reward.title)
    AppText(
        text = giftCardDetails.reward.redemptionOptionLabel,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .automationId("reward_detail_redemption_options", false),
        textAlign = TextAlign.Center,
        style = WegoTypography.compactTextStyles.standard.tiny12
    )
    // The header uses the gift card redeemable string; SweepsSection passes its own sweepstake
    // string to the same composable.
    DenominationSelection(
        header = stringResource(R.string.redemption_redeemable_text),
        denominations = giftCardDetails.denominations,
        denominationState = giftCardDetails.selectedDenomination,
        onDenominationClicked = onDenominationClicked
    )
    BundleDescription(
        description = giftCardDetails.reward.description,
        onUrlClicked = onUrlClicked
    )
    // The share handler takes the reward itself.
    ViewTermsButton(onClick = { onShareClicked(giftCardDetails.reward) })
    // Each tap flips displayBanner, so the first tap shows the legal text and the second hides it.
    SecondaryTextButton(
        text = stringResource(R.string.rewards_tnc_button_text),
        onClick = { displayBanner = !displayBanner },
        modifier = Modifier
            .padding(top = 24.dp, bottom = 16.dp)
            .automationId("reward_terms_conditions_cta", false),
    )
    // This is the ColumnScope overload of AnimatedVisibility, so by default the legal text fades
    // and expands vertically in, and shrinks vertically and fades out.
    AnimatedVisibility(
        visible = displayBanner,
    ) {
        LegalText(
            description = giftCardDetails.reward.legal,
            onUrlClicked = onUrlClicked
        )
    }
    SectionSpacer()
}

/** A text-only button (Material3 TextButton with the label). */
@Composable
fun SecondaryTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        AppText(text = text)
    }
}

/**
 * HTML text (links, bold, lists); a tapped link goes to [onUrlClicked] with an empty title and the
 * link's url.
 */
@Composable
fun HtmlText(text: String, style: androidx.compose.ui.text.TextStyle, modifier: Modifier, onUrlClicked: WebLinkNavigator) {
    // Passing a non-null linkInteractionListener to fromHtml replaces the default handling, which
    // would open the link through the UriHandler. Only LinkAnnotation.Url links are forwarded; any
    // other link annotation is ignored by the as? cast. The color argument takes precedence over a
    // color set in style.
    Text(
        text = AnnotatedString.fromHtml(text, linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { onUrlClicked("", it.url) }
        }),
        modifier = modifier,
        color = LocalColors.current.text.primary,
        style = style,
    )
}

/**
 * The button is shown only while a denomination is selected. onClick reads selectedDenomination
 * again, and ?.let makes a tap during the fade-out, when the selection is already null, do
 * nothing. Otherwise it calls onRedeemClicked with the reward and the selected entry's value.
 */
@Composable
internal fun RedeemModal(
    detailState: RewardRedemptionState.RewardDetailContent,
    onRedeemClicked: RewardClickReference,
) {
    AnimatedVisibility(
        visible = detailState.selectedDenomination != null,
    ) {
        LoadingButton(
            text = stringResource(R.string.redeem_button_text),
            onClick = { detailState.selectedDenomination?.let { onRedeemClicked(detailState.reward, it.value) } },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Differs from the gift card layout: it uses listImage, adds a countdown, always shows the legal
 * text, and ends with a divider and an official rules button that opens a titled web link.
 */
@Composable
internal fun ColumnScope.SweepsSection(
    sweepstakeDetails: RewardRedemptionState.RewardDetailContent.SweepstakeDetails,
    onUrlClicked: WebLinkNavigator,
    onDenominationClicked: (RewardDenominationState) -> Unit,
    onShareClicked: (RewardImageItem) -> Unit,
    onSweepTimerFinished: RewardDetailMultiAction
) {
    RewardImage(image = sweepstakeDetails.reward.listImage)
    RewardTitle(title = sweepstakeDetails.reward.title)
    AppText(
        text = stringResource(R.string.sweeps_countdown_header),
        modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally)
            .automationId("sweep_countdown_title", false),
        textAlign = TextAlign.Center,
        style = WegoTypography.compactTextStyles.standard.tiny12
    )
    // The timer state is built from the reward's endDate and handed to SweepCountdown;
    // onSweepTimerFinished goes to the timer rather than being called here.
    SweepCountdown(
        rememberSweepstakeTimer(
            endDate = sweepstakeDetails.reward.endDate,
            onTimerFinished = onSweepTimerFinished
        ),
        Modifier
            .padding(top = 8.dp)
            .align(Alignment.CenterHorizontally)
            .automationId("sweep_countdown", false)
    )
    DenominationSelection(
        header = stringResource(R.string.sweeps_redeemable_text),
        denominations = sweepstakeDetails.denominations,
        denominationState = sweepstakeDetails.selectedDenomination,
        onDenominationClicked = onDenominationClicked
    )
    BundleDescription(
        description = sweepstakeDetails.reward.description,
        onUrlClicked = onUrlClicked
    )
    LegalText(
        description = sweepstakeDetails.reward.legal,
        onUrlClicked = onUrlClicked
    )
    // Same share entry point as gift cards, with the sweepstake.
    ViewTermsButton(onClick = { onShareClicked(sweepstakeDetails.reward) })
    // The divider colour is the secondary text colour at 20% alpha, drawn 1dp thick and 1dp tall,
    // with 16dp above and below.
    Divider(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(1.dp),
        color = LocalColors.current.text.secondary.copy(alpha = 0.2f),
        thickness = 1.dp
    )
    // Read during composition because stringResource is @Composable and can't be called inside the
    // onClick lambda.
    val rulesTitle = stringResource(R.string.sweeps_tnc_webview_title)
    SecondaryTextButton(
        text = stringResource(R.string.sweeps_tnc_button_text),
        onClick = {
            // WebLinkNavigator takes the title first, then the url.
            onUrlClicked(rulesTitle, sweepstakeDetails.reward.officialRulesUrl)
        },
        modifier = Modifier
            .automationId("sweeps_official_rules", false),
    )
    SectionSpacer()
}

/**
 * Unlike the two detail sections, this builds its own Column with 24dp between children, centred
 * on both axes, inside the scrolling column. The body text comes from the state, and sentEmail
 * drives both the check icon and the button label.
 */
@Composable
internal fun VerifyDeviceContent(verifyDeviceState: RewardRedemptionState.VerifyDevice, onCheckForVerifiedDevice: DetailActionFunction, onSendVerifyDeviceEmail: VerifyDeviceAction, onVerifyDeviceShown: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .automationId("verify_device_column_container", false),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fully qualified because the name Image is already taken by the imported rewards model
        // Image used in RewardImage.
        androidx.compose.foundation.Image(
            painter = painterResource(R.drawable.ic_device_verification),
            contentDescription = null,
            modifier = Modifier
                .automationId("verify_device_image", false),
        )
        AppText(
            text = stringResource(R.string.devicestatus_title),
            modifier = Modifier
                .automationId("verify_device_title", false),
            textAlign = TextAlign.Center,
            style = WegoTypography.compactTextStyles.strong.large24
        )
        AppText(
            text = verifyDeviceState.body,
            modifier = Modifier
                .automationId("verify_device_body", false),
            textAlign = TextAlign.Center
        )
        // The check icon animates in when sentEmail turns true and out again if it turns false.
        AnimatedVisibility(visible = verifyDeviceState.sentEmail) {
            Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null)
        }
        // Once the email is sent the button is relabelled (the app's LoadingButton has no enabled or
        // loading state).
        LoadingButton(
            text = if (verifyDeviceState.sentEmail) {
                stringResource(R.string.devicestatus_sentbutton)
            } else {
                stringResource(R.string.devicestatus_button)
            },
            onClick = onSendVerifyDeviceEmail,
            modifier = Modifier
                .automationId("verify_device_cta", false),
        )
    }
    // Re-checks the verification status whenever the screen comes back to the foreground
    // Only ON_RESUME triggers a check, so returning from the mail app or settings re-queries the
    // device status without polling.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onCheckForVerifiedDevice()
        }
    }
    // LaunchedEffect(Unit) runs once each time VerifyDeviceContent enters the composition, not on
    // recomposition such as when sentEmail changes. If the state leaves VerifyDevice and comes
    // back, the when branch is composed again and onVerifyDeviceShown fires again.
    LaunchedEffect(Unit) { onVerifyDeviceShown() }
}

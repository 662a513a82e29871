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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.eldatra.data.rewards.api.models.Image
import com.lanlevan.lanlevan.R
import bones.BonesTheme
import buttons.LoadingButton
import buttons.PrimaryButton
import buttons.SecondaryTextButton
import chips.BoneChip
import denominationgroup.DenominationGroup
import denominationlist.DenominationList
import effects.LaunchedOnce
import effects.ObserveLifecycle
import emptystate.EmptyState
import html.HtmlText
import app.brandimage.NetworkImage
import app.rewards.detail.RewardRedemptionState
import rewarddetail.rememberSweepstakeTimer
import app.rewardlist.RewardDenominationState
import strings.localizedString
import testing.tagForTesting
import typestyles.LocalWeGoStyleCanvas
import app.pointicon.TextComponent
import resources.R as ResourcesR

/**
 * A fixed 128dp gap at the end of each section leaves room so the docked floating redeem button
 * does not cover the last content.
 */
@Composable
fun SectionSpacer() {
    Spacer(
        modifier = Modifier
            .size(128.dp)
    )
}

/**
 * Header and group are both centred in the parent column, so this must be called inside a
 * ColumnScope.
 */
@Composable
fun ColumnScope.DenominationSelection(
    header: String,
    denominations: DenominationList,
    denominationState: RewardDenominationState,
    onDenominationClicked: ClickHandlerAdapter
) {
    // The header uses a small style; it sits 16dp above the denomination group.
    TextComponent(
        text = header,
        modifier = Modifier
            .padding(top = 16.dp)
            .align(Alignment.CenterHorizontally)
            .tagForTesting("reward_detail_denom_selection_header", false),
        textAlign = TextAlign.Center,
        style = LocalWeGoStyleCanvas.current.standard.small
    )
    DenominationGroup(
        denominations,
        denominationState,
        Modifier
            .padding(top = 16.dp)
            .fillMaxSize(),
        Modifier.padding(horizontal = 8.dp),
        onDenominationClicked
    )
}

@Composable
fun BundleDescription(
    description: String,
    onUrlClicked: WebLinkNavigator
) {
    // Description is rendered as HTML so embedded links go through onUrlClicked rather than the
    // default handler.
    HtmlText(
        description,
        R.style.Body1_Default,
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        R.id.reward_bundle_description,
        BonesTheme.colors.text.body,
        onUrlClicked = onUrlClicked
    )
}

@Composable
fun LegalText(
    description: String,
    onUrlClicked: WebLinkNavigator
) {
    // Same rendering as the bundle description but with the smaller body style and its own view
    // id.
    HtmlText(
        description,
        R.style.Body2_Default,
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        R.id.reward_legal_text,
        BonesTheme.colors.text.body,
        onUrlClicked = onUrlClicked
    )
}

@Composable
internal fun RewardDetailContent(
    state: RewardRedemptionState,
    onCheckForVerifiedDevice: DetailActionFunction,
    onSendVerifyDeviceEmail: VerifyDeviceAction,
    onViewUsePointsClicked: RewardDetailActionRef,
    onUrlClicked: WebLinkNavigator,
    onDenominationClicked: ClickHandlerAdapter,
    onShareClicked: RewardsDetailActionRouter,
    onSweepTimerFinished: RewardDetailMultiAction,
    onVerifyDeviceShown: DelegatedAction,
    onRedeemClicked: RewardClickReference,
    onExit: DefaultAction,
    topBar: @Composable () -> Unit = {
        IconButton(onClick = onExit) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
) {
    Scaffold(
        topBar = topBar,
        floatingActionButton = {
            if (state is RewardRedemptionState.RewardDetailContent) {
                // The floating button is only offered for detail content states; the verify-device
                // and fallback states get no redeem action.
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
            // Gift cards, sweepstakes and device verification each have their own layout; any
            // other state falls through to the empty browse prompt.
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

                is RewardRedemptionState.VerifyDeviceState -> {
                    VerifyDeviceContent(
                        verifyDeviceState = state,
                        onCheckForVerifiedDevice = onCheckForVerifiedDevice,
                        onSendVerifyDeviceEmail = onSendVerifyDeviceEmail,
                        onVerifyDeviceShown = onVerifyDeviceShown,
                    )
                }

                else -> {
                    // EmptyBrowseCta uses weight(1F), which needs a bounded height, yet this
                    // Column scrolls vertically.
                    EmptyBrowseCta(
                        onViewUsePointsClicked = onViewUsePointsClicked
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnScope.RewardImage(image: Image) {
    // The same modifier is reused for the placeholder so the layout keeps its 120dp height while
    // the image loads and does not jump.
    val imageModifier = Modifier
        .padding(top = 40.dp)
        .height(120.dp)
        .align(Alignment.CenterHorizontally)
        .clip(RoundedCornerShape(4.dp))
        .tagForTesting("reward_detail_image", false)
    NetworkImage(
        modifier = imageModifier,
        imageUrl = image.src,
        contentDescription = image.alt,
        contentScale = ContentScale.Fit,
        placeholder = { Box(modifier = imageModifier) }
    )
}

@Composable
fun RewardTitle(title: String) {
    TextComponent(
        text = title,
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .tagForTesting("reward_detail_title", false),
        textAlign = TextAlign.Center,
        style = LocalWeGoStyleCanvas.current.strong.medium
    )
}

@Composable
fun ViewTermsButton(onClick: () -> Unit) {
    // The chip opens sharing; the icons are decorative and have no content descriptions.
    BoneChip(
        modifier = Modifier
            .padding(top = 24.dp),
        leadingContent = { Icon(imageVector = Icons.Default.Share, contentDescription = null) },
        trailingContent = { Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null) },
        onClick = { onClick() },
    )
}

@Composable
fun ColumnScope.EmptyBrowseCta(
    onViewUsePointsClicked: RewardDetailActionRef
) {
    EmptyState(
        Modifier
            .fillMaxWidth()
            .weight(1F),
        Arrangement.Center,
        Alignment.CenterHorizontally,
        { Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null) },
        { TextComponent(text = localizedString(ResourcesR.string.reward_detail_empty_title)) },
        { TextComponent(text = localizedString(ResourcesR.string.reward_detail_empty_body)) }
    )
    // Bottom padding is applied twice, so the total gap is 16dp plus the theme's large spacing.
    PrimaryButton(
        text = localizedString(ResourcesR.string.reward_detail_empty_cta),
        onClick = onViewUsePointsClicked,
        modifier = Modifier
            .padding(bottom = 16.dp)
            .padding(bottom = BonesTheme.spacing.large)
            .tagForTesting("reward_detail_empty_browse_cta", false)
    )
}

@Composable
internal fun ColumnScope.RedemptionOptions(giftCardDetails: RewardRedemptionState.RewardDetailContent.GiftCardDetails, onUrlClicked: WebLinkNavigator, onDenominationClicked: ClickHandlerAdapter, onShareClicked: RewardsDetailActionRouter) {
    // rememberSaveable keeps the legal text open or closed across configuration changes and
    // process recreation.
    var displayBanner by rememberSaveable { mutableStateOf(false) }
    RewardImage(image = giftCardDetails.gift.image)
    RewardTitle(title = giftCardDetails.gift.title)
    TextComponent(
        text = giftCardDetails.gift.redemptionOptionLabel,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
            .tagForTesting("reward_detail_redemption_options", false),
        textAlign = TextAlign.Center,
        style = LocalWeGoStyleCanvas.current.standard.extraSmall
    )
    DenominationSelection(
        header = localizedString(ResourcesR.string.redemption_redeemable_text),
        denominations = giftCardDetails.denominations,
        denominationState = giftCardDetails.denominationState,
        onDenominationClicked = onDenominationClicked
    )
    BundleDescription(
        description = giftCardDetails.gift.description,
        onUrlClicked = onUrlClicked
    )
    // Passes the whole detail state so the share handler can tell a gift card from a sweepstake.
    ViewTermsButton(onClick = { onShareClicked(giftCardDetails) })
    SecondaryTextButton(
        text = localizedString(ResourcesR.string.rewards_tnc_button_text),
        onClick = { displayBanner = !displayBanner },
        modifier = Modifier
            .padding(top = 24.dp, bottom = 16.dp)
            .tagForTesting("reward_terms_conditions_cta", false),
    )
    // Legal text for gift cards is only composed while the banner is visible; sweepstakes show it
    // unconditionally below.
    AnimatedVisibility(
        visible = displayBanner,
    ) {
        LegalText(
            description = giftCardDetails.gift.legal,
            onUrlClicked = onUrlClicked
        )
    }
    SectionSpacer()
}

@Composable
fun RedeemModal(
    detailState: RewardRedemptionState.RewardDetailContent,
    onRedeemClicked: RewardClickReference,
) {
    // The redeem button stays hidden until a denomination is selected; a null selection removes it
    // with an animation instead of showing a dead button.
    AnimatedVisibility(
        visible = detailState.selectedDenomination != null,
    ) {
        PrimaryButton(
            text = localizedString(ResourcesR.string.redeem_button_text),
            onClick = onRedeemClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun ColumnScope.SweepsSection(
    sweepstakeDetails: RewardRedemptionState.RewardDetailContent.SweepstakeDetails,
    onUrlClicked: WebLinkNavigator,
    onDenominationClicked: ClickHandlerAdapter,
    onShareClicked: RewardsDetailActionRouter,
    onSweepTimerFinished: RewardDetailMultiAction
) {
    RewardImage(image = sweepstakeDetails.sweepstake.listImage)
    RewardTitle(title = sweepstakeDetails.sweepstake.title)
    TextComponent(
        text = localizedString(ResourcesR.string.sweeps_countdown_header),
        modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally)
            .tagForTesting("sweep_countdown_title", false),
        textAlign = TextAlign.Center,
        style = LocalWeGoStyleCanvas.current.standard.extraSmall
    )
    // The timer is remembered against endDate and calls onSweepTimerFinished when it runs out,
    // letting the state holder refresh the sweepstake.
    SweepsCountdownTimerComponent(
        rememberSweepstakeTimer(
            endDate = sweepstakeDetails.sweepstake.endDate,
            onTimerFinished = onSweepTimerFinished
        ),
        Modifier
            .padding(top = 8.dp)
            .align(Alignment.CenterHorizontally)
            .tagForTesting("sweep_countdown", false)
    )
    DenominationSelection(
        header = localizedString(ResourcesR.string.sweeps_redeemable_text),
        denominations = sweepstakeDetails.denominations,
        denominationState = sweepstakeDetails.denominationState,
        onDenominationClicked = onDenominationClicked
    )
    BundleDescription(
        description = sweepstakeDetails.sweepstake.description,
        onUrlClicked = onUrlClicked
    )
    LegalText(
        description = sweepstakeDetails.sweepstake.legal,
        onUrlClicked = onUrlClicked
    )
    // Same share entry point as gift cards, with the sweepstake state passed instead.
    ViewTermsButton(onClick = { onShareClicked(sweepstakeDetails) })
    Divider(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(1.dp),
        color = BonesTheme.colors.border.subtle,
        thickness = 1.dp
    )
    // Read during composition because localizedString is composable and cannot be called inside
    // the onClick lambda.
    val rulesTitle = localizedString(ResourcesR.string.sweeps_tnc_webview_title)
    SecondaryTextButton(
        text = localizedString(ResourcesR.string.sweeps_tnc_button_text),
        onClick = {
            onUrlClicked(sweepstakeDetails.sweepstake.officialRulesUrl, rulesTitle)
        },
        modifier = Modifier
            .tagForTesting("sweeps_official_rules", false),
    )
    SectionSpacer()
}

@Composable
internal fun VerifyDeviceContent(verifyDeviceState: RewardRedemptionState.VerifyDeviceState, onCheckForVerifiedDevice: DetailActionFunction, onSendVerifyDeviceEmail: VerifyDeviceAction, onVerifyDeviceShown: DelegatedAction) {
    // Children are spaced 24dp apart and centred vertically when the column has spare height.
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .tagForTesting("verify_device_column_container", false),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        androidx.compose.foundation.Image(
            painter = painterResource(R.drawable.ic_device_verification),
            contentDescription = null,
            modifier = Modifier
                .tagForTesting("verify_device_image", false),
        )
        TextComponent(
            text = localizedString(ResourcesR.string.devicestatus_title),
            modifier = Modifier
                .tagForTesting("verify_device_title", false),
            textAlign = TextAlign.Center,
            style = LocalWeGoStyleCanvas.current.strong.large
        )
        TextComponent(
            text = verifyDeviceState.body,
            modifier = Modifier
                .tagForTesting("verify_device_body", false),
            textAlign = TextAlign.Center
        )
        // The check icon appears only after a send, mirroring the disabled button below.
        AnimatedVisibility(visible = verifyDeviceState.sentEmail) {
            Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null)
        }
        // Once the email is sent the button is disabled and relabelled, so a second send needs
        // sentEmail to be reset in the state.
        LoadingButton(
            text = if (verifyDeviceState.sentEmail) {
                localizedString(ResourcesR.string.devicestatus_sentbutton)
            } else {
                localizedString(ResourcesR.string.devicestatus_button)
            },
            onClick = onSendVerifyDeviceEmail,
            modifier = Modifier
                .tagForTesting("verify_device_cta", false),
            enabled = !verifyDeviceState.sentEmail,
            loading = verifyDeviceState.loading
        )
    }
    // Re-checks the verification status whenever the screen comes back to the foreground
    ObserveLifecycle(
        observer = remember(onCheckForVerifiedDevice) {
            // Only ON_RESUME triggers a check, so returning from the mail app or settings
            // re-queries the device status without polling.
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    onCheckForVerifiedDevice()
                }
            }
        }
    )
    // Runs the shown callback once for this composition, not on every recomposition driven by
    // loading or sentEmail changes.
    LaunchedOnce { onVerifyDeviceShown() }
}

/*
 * Builds a sign-up landing screen: a full-size brand-coloured box with an animated cloud
 * background behind the landing content. Changes in authentication state are sent to the caller's
 * callbacks through handleNetworkState. Two Animatables slide the cloud layers to offsets taken
 * from the available height. Saveable flags make restored or re-entered screens snap straight to
 * those offsets, so the slide only runs while a flag is still false. The separator helper pairs a
 * labelled divider with the Gmail and Facebook sign-up buttons.
 */
package app.onboarding4

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.cloud.scaffold.CloudLayer
import app.cloud.scaffold.CloudType
import app.cloud.scaffold.SolidCloudLayer
import app.cloud.scaffold.cloudHeightFraction
import app.onboarding.AuthLandingUiState
import app.signup.state.rememberSignUpLandingState
import automation.automationId as automationTag
import app.ui.density.pxToDp
import app.ui.effects.NetworkStateHandler
import app.ui.separator.TextSeparator
import app.ui.social.SocialSignUpButtons
import app.ui.text.LinkText
import app.ui.theme.AppTheme
import kotlin.math.roundToInt

val ContentMaxWidth = 282.dp

@Composable
fun SignUpScreen(uiState: AuthLandingUiState, onFinished: (Boolean) -> Unit, onDebugClick: () -> Unit, onGmailSignUpClick: () -> Unit, onFacebookSignUpClick: () -> Unit, onPhoneSignUpClick: (String) -> Unit, onLegalTextClick: (left: Int, right: Int) -> Unit, onResetNetworkState: () -> Unit, onGenericError: (String?) -> Unit, onNoConnectionError: () -> Unit) {
    val landingState = rememberSignUpLandingState()
    // Keyed on uiState and every callback, so the lambda is rebuilt whenever any of them changes
    // and never acts on a stale uiState.
    val onNetworkStateChanged = remember(uiState, onGenericError, onResetNetworkState, onNoConnectionError, onFinished) {
        { handleNetworkState(uiState, onGenericError, onResetNetworkState, onNoConnectionError, onFinished) }
    }
    NetworkStateHandler(uiState.authenticationState, onNetworkStateChanged)
    BoxWithConstraints(modifier = Modifier.fillMaxSize().background(AppTheme.styles.colors.brandPrimary)) {
        // maxWidth is in Dp from the BoxWithConstraints scope, while constraints.maxHeight is in
        // pixels, so the rise offsets below are pixels and the cloud heights are Dp.
        CloudsBackground(maxWidth, constraints.maxHeight.toFloat())
        SignUpLandingContent(uiState = uiState, landingState = landingState, onPhoneSignUpClick = onPhoneSignUpClick, onGmailSignUpClick = onGmailSignUpClick, onFacebookSignUpClick = onFacebookSignUpClick, onLegalTextClick = onLegalTextClick, onDebugClick = onDebugClick)
    }
}

@Composable
fun CloudsBackground(maxWidth: Dp, maxHeight: Float) {
    // Vertical offsets in pixels, relative to the available height
    val backRise = remember { 0.029f * maxHeight }
    val frontRise = remember { 0.039f * maxHeight }
    // Front cloud height scales with width through the fraction that cloudHeightFraction gives for
    // CloudType.Front.
    val frontCloudHeight = remember { cloudHeightFraction(CloudType.Front) * maxWidth }
    val totalRise = remember { backRise + frontRise }
    // The back layer is 0.21 of the width taller than the front one; at 360 dp wide that adds 75.6
    // dp.
    val backCloudHeight = remember { 0.21f * maxWidth + frontCloudHeight }
    // rememberSaveable keeps these flags across recreation, while the Animatables below restart at
    // 0.
    val frontRaised = rememberSaveable { mutableStateOf(false) }
    val backRaised = rememberSaveable { mutableStateOf(false) }
    val backAnim = remember { Animatable(0f) }
    // On first entry the layer animates from 0 to backRise, then sets the flag. That relaunches
    // this effect with true, which snaps to the same value. A restored screen snaps at once
    // instead of animating.
    LaunchedEffect(backRaised.value) {
        if (backRaised.value) {
            backAnim.snapTo(backRise)
        } else {
            backAnim.animateTo(backRise)
            backRaised.value = true
        }
    }
    val frontAnim = remember { Animatable(0f) }
    LaunchedEffect(frontRaised.value) {
        if (frontRaised.value) {
            frontAnim.snapTo(frontRise)
        } else {
            frontAnim.animateTo(frontRise)
            frontRaised.value = true
        }
    }
    Box(modifier = Modifier.fillMaxWidth().automationTag("automation_clouds", false)) {
        // A positive y offset moves the layer down, by backAnim rounded to whole pixels.
        CloudLayer(AppTheme.styles.brushes.clouds, Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(backCloudHeight).offset { IntOffset(0, backAnim.value.roundToInt()) })
        // Height is the pixel total converted to dp plus the front cloud height, so it grows with
        // the combined offsets.
        SolidCloudLayer(Color.White, Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(totalRise.pxToDp() + frontCloudHeight).offset { IntOffset(0, frontAnim.value.roundToInt()) })
        // Drawn last, so this white strip, frontRise pixels tall, lies on top of both layers at
        // the bottom edge.
        Box(modifier = Modifier.align(Alignment.BottomCenter).background(Color.White).height(frontRise.pxToDp()).fillMaxWidth())
    }
}

@Composable
fun SubtitleText(modifier: Modifier, text: String, onClick: () -> Unit) {
    // The 16 dp start and 8 dp top padding are added after the caller's modifier.
    LinkText(modifier = modifier.padding(start = 16.dp, top = 8.dp), text = text, color = AppTheme.styles.colors.brandPrimary, onClick = onClick)
}

@Composable
fun SectionSeparator(modifier: Modifier, onGmailSignUpClick: () -> Unit, onFacebookSignUpClick: () -> Unit) {
    Column(modifier = modifier) {
        TextSeparator(Color.Transparent, Modifier.automationTag("automation_separator", false)) { SeparatorLabel() }
        AppTheme.spacers.Medium()
        // Each wrapper is rebuilt only when its callback instance changes.
        val onGmailClick = remember(onGmailSignUpClick) { { onGmailSignUpClick() } }
        val onFacebookClick = remember(onFacebookSignUpClick) { { onFacebookSignUpClick() } }
        // Buttons are 56 dp, spaced evenly and centred vertically across the full width.
        SocialSignUpButtons(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.CenterVertically, 56.dp, onGmailClick, onFacebookClick)
    }
}

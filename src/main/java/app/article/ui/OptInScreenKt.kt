/*
 * Renders the club opt-in screen from a nullable signup state. Null shows a loading screen. An
 * Error whose logo and header image URLs are both empty shows a full error screen, either a
 * connection error or a server error depending on network availability. Any other Content draws a
 * header and the join section, then an overlay picked by the sub-state. JoinSection lays out the
 * signup prompts in two alignment slots around a flexible spacer, followed by the join button and
 * optional legal text, all over a gradient that starts from the club color. The screen's callbacks
 * go to the form, the button and the legal text as they are.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import automation.automationId
import app.bones2.BonesLocals
import app.buttons.IconLabeledButton
import clubs.signup2.ClubsSignupState
import clubs.signup2.LegalTextState
import clubs.signup2.PromptsState
import app.clubs.ui.renderSignupForm
import signupprompt.ClubsSignupPromptAlignment
import app.connectivity.ConnectionListener
import app.clubs.ui.SignupHeader
import coil.compose.AsyncImage
import app.ui.topbar.BackNavigationTopBar
import app.ui2.parseHexColor
import ui.error.ErrorScreen
import app.error3.ErrorContentProvider
import app.ui.loading.LoadingScreen
import app.overlays.ClubsSuccessDialog
import app.resources4.StringIds
import app.text.TextAppearance
import ui.strings.LocaleStrings
import app.ui.effects.ReloadEffect
import com.lanlevan.lanlevan.R

val heroHeight = 164.dp
val iconSize = 96.dp
/**
 * Passed to SignupHeader as imageWidth.
 */
val bannerWidth = 252.dp

/**
 * Opt-In Screen is used to display details of the club, opt-in button
 * and then enrolled the member into the club
 *
 */
@Composable
internal fun OptInScreen(
    state: ClubsSignupState?,
    onOptIn: () -> Unit,
    onBackClick: () -> Unit,
    onLegalTextClick: (String, String) -> Unit,
    onEnrolled: () -> Unit,
    onError: () -> Unit,
    onDatePickerShown: () -> Unit,
    onDateSaved: (String, Int, Int, Int) -> Unit,
    onCheckboxToggled: (String, Boolean) -> Unit,
    onReload: () -> Unit,
) {
    // Branch order matters: the narrow Error check must come before the general Content branch. An
    // Error that still has a logo or header image URL falls through to Content, which draws the
    // full screen and then calls onError.
    when {
        // Loading State (no details yet)
        state == null -> {
            LoadingScreen()
        }
        // Details that could not be loaded (ClubsSignupViewModel's error state without signup data)
        state is ClubsSignupState.Content.Error && state.clubsSignupData.logoUrl.isEmpty() && state.clubsSignupData.headerImageUrl.isEmpty() -> {
            // When offline, ReloadEffect gets onReload next to the connection error screen. When
            // online, the server error screen is shown without a reload hook.
            if (!ConnectionListener.isNetworkAvailable) {
                ReloadEffect(onReload = onReload)
                ErrorScreen(
                    errorContentProvider = ErrorContentProvider.connectionError,
                    onBack = onBackClick
                )
            } else {
                ErrorScreen(
                    errorContentProvider = ErrorContentProvider.serverError,
                    onBack = onBackClick
                )
            }
        }
        // Snapshot State
        state is ClubsSignupState.Content -> {
            // The club's color string is parsed once. The result is used both as the header color
            // and as the top of the join section's gradient, so the two areas start from the same
            // shade.
            val startGradientColor = parseHexColor(state.clubsSignupData.color)

            Column(modifier = Modifier.fillMaxSize()) {
                // The back bar and the hero image are passed as slot lambdas, so SignupHeader
                // decides where they compose.
                SignupHeader(
                    imageWidth = bannerWidth,
                    color = startGradientColor,
                    backScreen = {
                        BackNavigationTopBar(onBackPressed = onBackClick)
                    },
                    heroImage = {
                        // The club's header image (the signup data's headerImageUrl).
                        AsyncImage(
                            model = state.clubsSignupData.headerImageUrl,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                )

                // The opt-in flag, legal text and prompt state all come from the same state
                // snapshot as the header.
                JoinSection(
                    backgroundColor = startGradientColor,
                    formData = state.clubsSignupPromptState,
                    isOptInButtonEnabled = state.clubsOptInEnabled,
                    legalText = state.clubsSignupData.termsOfServicesState,
                    onOptIn = onOptIn,
                    onLegalTextClick = onLegalTextClick,
                    onDatePickerShown = onDatePickerShown,
                    onDateSaved = onDateSaved,
                    onCheckboxToggled = onCheckboxToggled
                )
            }
            // Overlay chosen by the content sub-state, drawn after the column so it sits above
            // it; Initial adds nothing.
            when(state) {
                is ClubsSignupState.Content.EnrolledEvent -> {
                    // Keying remember on onEnrolled keeps the same dismiss lambda across
                    // recompositions until the callback itself changes.
                    val onDismiss = remember(onEnrolled) { { onEnrolled() } }
                    // No text of the joined dialog exists in the tree (no string resource named): title/message left empty.
                    ClubsSuccessDialog(title = null, message = null, confirmText = stringResource(android.R.string.ok), onDismiss = onDismiss)
                }
                is ClubsSignupState.Content.Loading -> {
                    LoadingScreen()
                }
                is ClubsSignupState.Content.Error -> {
                    // Called during composition, so it runs again on every recomposition while the
                    // state stays Error.
                    onError()
                }
                is ClubsSignupState.Content.Initial -> Unit
            }
        }
    }
}

/**
 * Renders the join section
 */
@Composable
internal fun JoinSection(
    backgroundColor: Color,
    formData: PromptsState,
    isOptInButtonEnabled: Boolean,
    legalText: LegalTextState,
    onOptIn: () -> Unit,
    onLegalTextClick: (String, String) -> Unit,
    onDatePickerShown: () -> Unit,
    onDateSaved: (String, Int, Int, Int) -> Unit,
    onCheckboxToggled: (String, Boolean) -> Unit
) {
    // Example of the second stop: with a background of #FF8040, blendARGB keeps alpha at 255 and
    // scales each channel by 0.4, truncating the result, so 0xFF becomes 0x66, 0x80 becomes 0x33
    // and 0x40 becomes 0x19, giving #663319. startY is in pixels, so the fade begins almost at the
    // top edge.
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            backgroundColor,
            // The background color blended 60% toward black
            Color(ColorUtils.blendARGB(backgroundColor.toArgb(), Color.Black.toArgb(), 0.6f)),
        ),
        startY = 0.5f
    )
    val sidePadding = 16.dp

    // The background is applied before the padding, so the gradient also covers the 16dp side
    // insets and the 24dp top inset, while the children sit inside them.
    val modifiers =
        Modifier
            .fillMaxWidth(1f)
            .background(brush = gradientBrush)
            .padding(
                start = sidePadding,
                top = 24.dp,
                end = sidePadding
            )
            .automationId("background_color", false)


    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifiers
    ) {
        // The same form is rendered in two slots with different alignments; each call is
        // expected to draw only the fields for its position.
        renderSignupForm(
            signupFormState = formData,
            alignment = ClubsSignupPromptAlignment.TOP,
            onDismiss = onDatePickerShown,
            onDateSelected = onDateSaved,
            onCheckboxCheckedChange = onCheckboxToggled,
        )

        // The weighted spacer takes whatever height the other children leave, which pushes the
        // ABOVE_JOIN prompts, the button and the legal text toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        renderSignupForm(
            signupFormState = formData,
            alignment = ClubsSignupPromptAlignment.ABOVE_JOIN,
            onDismiss = onDatePickerShown,
            onDateSelected = onDateSaved,
            onCheckboxCheckedChange = onCheckboxToggled,
        )

        BonesLocals.spacers.SpacerSmall()

        // This local flag starts from isOptInButtonEnabled and is rebuilt only when that value
        // changes. If the parent keeps passing true after a click, the button stays off until the
        // flag flips.
        val buttonEnabled = remember(isOptInButtonEnabled) { mutableStateOf(isOptInButtonEnabled) }

        IconLabeledButton(
            modifier = Modifier.automationId("join_button", false),
            iconPainter = null,
            textContent = LocaleStrings.stringResource(StringIds.join_club_text),
            activationStatus = buttonEnabled.value,
            onClick = remember(buttonEnabled, onOptIn) {
                {
                    // Turning the button off before calling onOptIn stops further taps once the
                    // screen recomposes.
                    buttonEnabled.value = false
                    onOptIn()
                }
            },
        )
        // The BELOW_JOIN prompt slot has no counterpart: prompts are aligned TOP or ABOVE_JOIN only.

        BonesLocals.spacers.SpacerMedium()


        // Empty renders nothing, so the trailing large spacer is left out as well.
        when (legalText) {
            is LegalTextState.Success -> {
                // align(Start) overrides the column's centered alignment for this text only, and
                // both click arguments are passed straight to onLegalTextClick.
                TextAppearance(
                    text = legalText.legalTextData,
                    textAppearance = R.style.Small_White,
                    modifierInput = Modifier
                        .align(Alignment.Start)
                        .automationId("terms_and_privacy_policy_clickable_text", false),
                    colorInput = BonesLocals.colors.palette.inverseTextColor,
                    isUnderlined = false,
                    onClick = onLegalTextClick,
                )
                BonesLocals.spacers.SpacerLarge()
            }
            is LegalTextState.Empty -> Unit
        }
    }
}

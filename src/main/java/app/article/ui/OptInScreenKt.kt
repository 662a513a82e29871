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
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import automation.automationId
import app.bones2.BonesLocals
import app.buttons.IconLabeledButton
import app.celebrations.ui.DispatchLambda
import app.celebrations.ui.EventCompleteAdapter
import clubs.ui.ClubsInvokeReference
import app.clubs.ui.ClubsSignupForm
import clubs.signup2.ClubsSignupState
import clubs.signup2.LegalTextState
import clubs.ui.OfferChipsFilter
import clubs.navigation.ShowSignupError
import app.clubs.ui.SignupFormContent
import app.clubs.ui.SignupHeader
import app.colors.parseHexColor
import ui.error.ErrorScreen
import app.error3.ErrorContentProvider
import app.loading.LoadingState
import app.onboarding4.CloudCtaCallback
import app.overlays.ClubsSuccessDialog
import app.overlays.ProgressIndicator
import app.profile.completion.PreferenceSaveLambda
import app.resources4.StringIds
import app.text.TextAppearance
import app.types.BoxPolicy
import ui.strings.LocaleStrings
import app.ui.effects.ReloadEffect
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.clubs.fragments.ClubsSignupPostNavAction

val heroHeight = 164.dp
val iconSize = 96.dp
val bannerWidth = 252.dp

/**
 * Opt-In Screen is used to display details of the club, opt-in button
 * and then enrolled the member into the club
 *
 */
@Composable
fun OptInScreen(
    state: ClubsSignupState,
    onOptIn: ClubsInvokeReference,
    onBackClick: DispatchLambda,
    onLegalTextClick: (String, Int) -> Unit,
    onEnrolled: ClubsSignupPostNavAction,
    onError: ShowSignupError,
    onDatePickerShown: CloudCtaCallback,
    onDateSaved: OfferChipsFilter,
    onCheckboxToggled: PreferenceSaveLambda,
    onReload: EventCompleteAdapter,
) {
    when(state) {
        // Loading State
        is ClubsSignupState.Loading -> {
            LoadingState()
        }
        // Snapshot State
        is ClubsSignupState.Snapshot -> {
            // Snapshot states show content, so the refresh indicator is forced off here.
            ProgressIndicator(isRefreshing = false)
            // One parsed color is shared by the header and the join section so both use the same
            // club color.
            val startGradientColor = parseHexColor(state.clubsSignupData.color)

            Column(modifier = Modifier.fillMaxSize()) {
                SignupHeader(
                    clubName = state.clubsSignupData.title,
                    imageWidth = bannerWidth,
                    color = startGradientColor,
                    backScreen = {
                        BackHeader(onBackClick = onBackClick)
                    },
                    heroImage = {
                        HeroImage(state)
                    }
                )

                JoinSection(
                    backgroundColor = startGradientColor,
                    formData = state.optInState(),
                    isOptInButtonEnabled = state.isOptInEnabled(),
                    legalText = state.clubsSignupData.description,
                    onOptIn = onOptIn,
                    onLegalTextClick = onLegalTextClick,
                    onDatePickerShown = onDatePickerShown,
                    onDateSaved = onDateSaved,
                    onCheckboxToggled = onCheckboxToggled
                )
            }
            // Overlay chosen by the snapshot sub-state, drawn after the column so it sits above
            // it; DateState and any other sub-state add nothing.
            when(state) {
                is ClubsSignupState.Snapshot.Ready -> {
                    // Remembered per onEnrolled so the dialog gets a stable dismiss lambda across
                    // recompositions; a new onEnrolled yields a new lambda.
                    val onDismiss = remember(onEnrolled) { { onEnrolled() } }
                    ClubsSuccessDialog(onDismiss = onDismiss)
                }
                is ClubsSignupState.Snapshot.Loading -> {
                    LoadingState()
                }
                is ClubsSignupState.Snapshot.Dismiss -> {
                    // Called during composition, so it runs again on every recomposition while the
                    // state stays Dismiss.
                    onError()
                }
                is ClubsSignupState.Snapshot.DateState -> Unit
                else -> Unit
            }
        }
        is ClubsSignupState.Error -> {
            ProgressIndicator(isRefreshing = false)
            when(state) {

                is ClubsSignupState.Error.ConnectionErrorState -> {
                    // Only the connection error registers the reload effect; the server error
                    // offers reload through the button alone.
                    ReloadEffect(null, onReloadClick = onReload)
                    ErrorScreen(
                        errorState = ErrorContentProvider.connectionError,
                        onReloadClicked = onReload,
                        onBackClick = onBackClick
                    )
                }
                is ClubsSignupState.Error.ServerErrorState -> {

                    ErrorScreen(
                        errorState = ErrorContentProvider.serverError,
                        onReloadClicked = onReload,
                        onBackClick = onBackClick
                    )
                }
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
    formData: ClubsSignupForm,
    isOptInButtonEnabled: Boolean,
    legalText: LegalTextState,
    onOptIn: ClubsInvokeReference,
    onLegalTextClick: (String, Int) -> Unit,
    onDatePickerShown: CloudCtaCallback,
    onDateSaved: OfferChipsFilter,
    onCheckboxToggled: PreferenceSaveLambda
) {
    // startY is in pixels, so 0.5f starts the gradient at the very top; the second stop darkens
    // the club color, e.g. white blends to about 40% grey.
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            backgroundColor,
            // The background color blended 60% toward black
            Color(ColorUtils.blendARGB(backgroundColor.toArgb(), Color.Black.toArgb(), 0.6f)),
        ),
        startY = 0.5f
    )
    val sidePadding = 16.dp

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
        // The same form is rendered three times with different BoxPolicy values; each call is
        // expected to draw only the fields for its position.
        SignupFormContent(
            clubsSignupData = formData,
            alignment = BoxPolicy.TOP,
            onDateFieldClicked = onDatePickerShown,
            onTextFieldUpdated = onDateSaved,
            onCheckboxChange = onCheckboxToggled,
        )

        // Weighted spacer takes the leftover height, pushing the ABOVE_JOIN fields, button and
        // legal text to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        SignupFormContent(
            clubsSignupData = formData,
            alignment = BoxPolicy.ABOVE_JOIN,
            onDateFieldClicked = onDatePickerShown,
            onTextFieldUpdated = onDateSaved,
            onCheckboxChange = onCheckboxToggled,
        )

        BonesLocals.spacers.SpacerSmall()

        // Keyed on isOptInButtonEnabled: the local disable set on click holds until the incoming
        // flag changes, which resets the button to that value.
        val buttonEnabled = remember(isOptInButtonEnabled) { mutableStateOf(isOptInButtonEnabled) }

        IconLabeledButton(
            modifier = Modifier.automationId("join_button", false),
            iconPainter = null,
            textContent = LocaleStrings.stringResource(StringIds.join_club_text),
            activationStatus = buttonEnabled.value,
            onClick = remember(buttonEnabled, onOptIn) {
                {
                    // Disabled before calling onOptIn so a second tap in the same state cannot
                    // send a second opt-in.
                    buttonEnabled.value = false
                    onOptIn()
                }
            },
        )
        SignupFormContent(
            clubsSignupData = formData,
            modifier = Modifier
                .padding(top = sidePadding),
            alignment = BoxPolicy.BELOW_JOIN,
            onDateFieldClicked = onDatePickerShown,
            onTextFieldUpdated = onDateSaved,
            onCheckboxChange = onCheckboxToggled,
        )

        BonesLocals.spacers.SpacerMedium()


        // Empty legal text draws nothing, including the trailing large spacer.
        when (legalText) {
            is LegalTextState.LegalText -> {
                TextAppearance(
                    text = legalText.legalText,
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

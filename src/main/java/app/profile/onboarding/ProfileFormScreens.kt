/*
 * Draws the about step of onboarding: a title, a birthday text input and a gender selection
 * button. Each field reads its value and error from inputState. When state.birthday changes,
 * inputState is first refreshed from state. Typing goes back through ValueChangedHandler into the
 * birthday field. Every keyboard action runs inputState.onImeAction. Tapping the gender button
 * calls onGenderSelectionRequested on inputState.
 */
package app.profile.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.analytics.TrackScreenViewed
import automation.automationId
import app.compose.text.Input
import app.compose.text.LabeledButton
import app.designsystem.text.AppText
import app.layout.spacing.spacing
import app.locale.localeString
import app.onboarding.OnboardingAboutState
import app.onboarding.OnboardingDemographicsUiState
import app.resources4.StringIds
import app.offers.ui2.ViewActionAdapter
import app.style.wego.LocalWeGoStyleCanvas
import text.mask.DateVisualTransformation

@Composable
fun ProfileFormContent(
  modifier: Modifier,
  state: OnboardingDemographicsUiState,
  inputState: OnboardingAboutState,
  onViewed: ViewActionAdapter
) {
  // Keyed on state.birthday, so the update runs on first composition and then again only when that
  // value changes, not on every recomposition.
  LaunchedEffect(state.birthday) { inputState.update(state) }
  // Sends the screen view event through the adapter the caller passes in.
  TrackScreenViewed(onViewed = { onViewed.onViewed() })
  Column(modifier = modifier) {
    AppText(text = localeString(StringIds.cloud_about_title),
        modifier = Modifier.automationId("automation_title", false),
        style = LocalWeGoStyleCanvas.current.standard.fontStyle)
    spacing().VerticalGap()
    // birthday input
    val birthdayError = inputState.birthday.error
    // every IME action runs the same handler
    val imeAction: KeyboardActionScope.() -> Unit = { inputState.onImeAction() }
    // DateVisualTransformation changes only how the typed digits are shown, not the stored value.
    // The title shows only while inputState.isValid() returns true. A non-null error fills the
    // assistive slot, and null leaves it empty.
    Input(
        modifier = Modifier.automationId("automation_birthday_input", false),
        value = inputState.birthday.value,
        onValueChanged = ValueChangedHandler(inputState.birthday),
        label = ProfileFieldLambdas.birthdayHint,
        assistiveText = if (birthdayError != null) { { AppText(text = birthdayError) } } else null,
        visualTransformation = DateVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = imeAction,
            onGo = imeAction,
            onNext = imeAction,
            onPrevious = imeAction,
            onSearch = imeAction,
            onSend = imeAction
        ),
        showTitle = inputState.isValid(),
        contentPadding = PaddingValues(bottom = 16.dp))
    // gender input
    val genderError = inputState.gender.error
    // Kind 0 makes SelectionActionReference call onGenderSelectionRequested on inputState.
    LabeledButton(
        modifier = Modifier.automationId("automation_gender_input", false),
        leadingContent = inputState.gender.value,
        label = ProfileFieldLambdas.genderLabel,
        assistiveText = if (genderError != null) { { AppText(text = genderError) } } else null,
        contentPadding = PaddingValues(bottom = 16.dp),
        onValueUpdate = SelectionActionReference(0, inputState))
  }
}

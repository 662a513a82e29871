/*
 * Lays out the demographics step of profile completion as a weighted scrolling area over a fixed
 * continue button. The free-text form shows only while the state holder is prefilled or pristine,
 * but the selectors always show and pass gender and region picking to the navigation callbacks. A
 * single focus manager is shared by the form, the selectors, the tap handler and the button, so
 * any of them can drop keyboard focus. Submitting runs stateHolder.submit(content) on a coroutine
 * scope owned by this composable.
 */
package app.profile.completion

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import g1.x2_2
import app.bones2.appColors
import kotlinx.coroutines.launch
import app.corrections.state.DemographicsUiState
import app.corrections.state.ProfileCompletionStateHolder
import app.corrections.state.UpdateDemographicsUiState
import mo.automationId
import app.resources4.StringIds
import ui.strings.LocaleStrings
import app.button.Button

/** Scrollable demographics fields with the continue button below them. */
@Composable
internal fun DemographicsContent(
    paddingValues: PaddingValues,
    stateHolder: ProfileCompletionStateHolder,
    updateDemographicsUiState: UpdateDemographicsUiState,
    content: DemographicsUiState.Content,
    onAction: () -> Unit,
    onNavigateToGenderSelection: () -> Unit,
    onNavigateToRegionSelection: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The scope is cancelled when this composable leaves composition, so a submit still running at
    // that point is cancelled with it.
    val scope = rememberCoroutineScope()
    Column(modifier = i_2.d(x2_2.b(Modifier), 1f).padding(paddingValues)) {
        // weight(1f) gives this column only the height the button leaves free, so the button stays
        // pinned at the bottom while the fields scroll.
        Column(
            modifier = Modifier
                .background(appColors().surface.primary, RectangleShape)
                .weight(1f)
                .verticalScroll(rememberScrollState())
                // Tapping outside a field clears the focus
                .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // If the holder is neither prefilled nor pristine, the form is skipped and only the
            // selectors are shown.
            if (stateHolder.prefilled || stateHolder.pristine) {
                DemographicsForm(content.contentState, updateDemographicsUiState, onAction, focusManager)
            }
            DemographicsSelectors(stateHolder, updateDemographicsUiState, onNavigateToGenderSelection, onNavigateToRegionSelection, focusManager)
        }
        // The button is enabled only when all three hold: the update state's isEnabled, the
        // holder's formValid value, and the content state's isEnabled. The spinner shows only for
        // UpdateDemographicsUiState.Loading. Focus is cleared before the submit is launched.
        Button(
            text = LocaleStrings.quantityStringResource(StringIds.pc_continue, 0),
            onClick = {
                focusManager.clearFocus()
                scope.launch { stateHolder.submit(content) }
            },
            modifier = x2_2.a(Modifier).padding(16.dp).automationId("automation_cta_button", false),
            enabled = updateDemographicsUiState.isEnabled && stateHolder.formValid.value && content.contentState.isEnabled,
            isLoading = updateDemographicsUiState is UpdateDemographicsUiState.Loading,
        )
    }
}

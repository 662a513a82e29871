/*
 * Takes the scaffold's PaddingValues as its only call argument and uses the flag bits to decide
 * whether the whole column can be skipped; every other input is captured at construction.
 */
package app.profile.completion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.button.Button
import app.corrections.state.TermsSubmissionState
import app.corrections.state.TermsUiState
import app.resources4.StringIds
import kotlin.jvm.internal.Lambda

// Scaffold content: scrollable terms above a divider and the confirm button,
// which shows progress while the terms are being submitted.
class TermsColumnLambda(
    val modifier: Modifier,
    val state: TermsUiState,
    val onSubmit: () -> Unit,
    val changedBits: Int,
    val onFieldChanged: (String, String) -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 to 3 being zero means the caller did not say whether paddingValues changed, so
        // the composer is asked: 4 marks it changed, 2 marks it the same.
        if (changed and 0xe == 0) {
            dirty = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly 18. With changed = 16 and
        // unchanged padding, dirty = 18 and the column may be skipped. If the padding changed,
        // dirty = 20, which masks to 16, so the column recomposes.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = modifier.fillMaxWidth().padding(paddingValues)
                    .automationId(accessibilityId = "terms_parent_column", false),
                verticalArrangement = Arrangement.Top,
            ) {
                // weight(1f) gives this scrolling column the height left after the divider and
                // button, so those two stay below it while only the terms scroll.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)
                        .automationId(accessibilityId = "terms_scrollable_column", false),
                ) {
                    TermsHeader()
                    TermsContent(onFieldChanged)
                }
                Divider(color = BonesLocals.current.defaults.let { ColorConstants.t })
                // The same flag disables the button and turns on its loading state, so both follow
                // state.submissionState together.
                val isSubmitting = state.submissionState is TermsSubmissionState.InProgress
                Button(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
                        .automationId(accessibilityId = "terms_confirm_button", false),
                    text = stringResource(id = StringIds.pc_confirm),
                    onClick = onSubmit,
                    enabled = !isSubmitting,
                    isLoading = isSubmitting,
                )
            }
        }
    }
}

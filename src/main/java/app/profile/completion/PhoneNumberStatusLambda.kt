/*
 * Renders phone content from state.label, a PhoneVerificationState, through one of three branches,
 * and draws nothing for any other value.
 */
package app.profile.completion

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics3.ProfileCompletionItemState
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.corrections.state.PhoneVerificationState
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import kotlin.jvm.internal.Lambda

// Shows the phone number, or a hint when it is missing, depending on the
// phone verification state.
class PhoneNumberStatusLambda(
    val state: ProfileCompletionItemState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 2 and the composer allows it. With changed = 2, 2
        // and 0xb = 2, so the group is skipped; with changed = 3, the result is 3 and the body
        // recomposes.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (val phoneState = state.label) {
                is PhoneVerificationState.Unverified.Missing -> {
                    // Missing has no number to show, so the description string appears instead,
                    // tagged automation_pnv_missing_text.
                    Text(
                        text = stringResource(
                            id = StringIds.pc_phone_number_description,
                        ),
                        modifier = Modifier.automationId(
                            accessibilityId = "automation_pnv_missing_text",
                            false,
                        ),
                        color = BonesLocals.current.defaults.let { ColorConstants.v },
                        style = LocalWeGoStyleCanvas.current.textStyles.standard,
                    )
                }

                is PhoneVerificationState.Unverified.NotMissing -> {
                    // NotMissing and Verified both render the same PhoneCountryCodeRow from their
                    // phoneNumber, so verification status does not change this content.
                    PhoneCountryCodeRow(
                        phoneDetails = phoneState.phoneNumber,
                    )
                }

                is PhoneVerificationState.Verified -> {
                    PhoneCountryCodeRow(
                        phoneDetails = phoneState.phoneNumber,
                    )
                }

                else -> Unit
            }
        }
    }
}

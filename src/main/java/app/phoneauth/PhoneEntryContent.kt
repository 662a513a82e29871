/*
 * Composes the phone-entry field of the update-phone screen and binds its text state, submit
 * action, value changes and navigation to UpdatePhoneViewModel. It builds an autofill-enabled,
 * automation-tagged modifier along with a themed text style and colours. It then hands all of
 * these to PhoneInputFields.phoneInputField and marks the field as in error based on the view
 * model's current phone request.
 */
package app.phoneauth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.unit.dp
import autofill.AutofillModifiers
import automation.AutomationIds
import app.environment.DataState
import g2.c_2
import phonefield.PhoneFieldCallback
import phoneinput.PhoneInputFields
import phonelambdas.NavigationLambda
import phonelambdas.StateChangeLambda
import phoneverification.viewmodel.UpdatePhoneViewModel
import q2.q0_2
import r1.pa_2
import app.resources4.StringIds
import resources.StringResources
import app.ui.state2.TextFieldState
import theme.AppThemeLocals
import auth.verification.VerificationCallbacks
import kotlin.jvm.internal.Lambda

/**
 * Content of the phone entry screen: the phone input field wired to the view model.
 */
class PhoneEntryContent(
    val phoneState: TextFieldState,
    val viewModel: UpdatePhoneViewModel,
    val navigation: VerificationCallbacks,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the changed bits under 0xb equal 2 and the composer allows skipping, so the
        // previous content is reused.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 24.dp
            // The chain applies full width, then 24 dp of top padding and 24 dp of horizontal
            // padding, registers the field for phone-number autofill through PhoneFieldCallback,
            // and tags it with the automation id.
            val fieldModifier = AutomationIds.automationId(
                AutofillModifiers.testableAutofill(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = padding)
                        .padding(horizontal = padding),
                    listOf(AutofillType.PhoneNumber, AutofillType.PhoneNumberDevice),
                    PhoneFieldCallback(2, viewModel, phoneState),
                ),
                "automation_phone_text_field",
                false,
            )
            val textValue = phoneState.getTextState()
            val textStyle = composer.consume(AppThemeLocals.LocalAppTheme).typography.inputText
            val containerColor = q0_2.c
            val lineColor = q0_2.j
            val colors = pa_2.c(
                0L, lineColor, containerColor, 0L, lineColor, lineColor, lineColor, lineColor,
                0L, 0L, 0L, 0L, composer, 2096659,
            )
            val contentDescription = StringResources.stringResource(
                StringIds.phone_verification_country_code_content_description, 0, composer
            )
            // Submitting from the keyboard calls viewModel.onSubmit with the entered text through
            // this function reference.
            val onSubmit = OnSubmitReference(
                1, viewModel, UpdatePhoneViewModel::class.java, "onSubmit", "onSubmit(Ljava/lang/String;)V", 0
            )
            val phoneRequest = viewModel.getPhoneRequest()
            // Only an API error with HTTP status 400 shows the field as invalid; any other request
            // state leaves isError false.
            val isError = phoneRequest is DataState.ErrorState.ApiErrorState &&
                phoneRequest.httpStatus == 400

            // The invalid-number message comes from
            // PhoneVerificationTextSingletons.invalidPhoneErrorContent, while navigation events
            // reach the view model and the verification callbacks through NavigationLambda.
            PhoneInputFields.phoneInputField(
                fieldModifier,
                textValue,
                StateChangeLambda(3, viewModel, phoneState),
                onSubmit,
                textStyle,
                colors,
                0L,
                0L,
                null,
                contentDescription,
                isError,
                null,
                true,
                c_2.b(composer, -488719685, NavigationLambda(1, viewModel, navigation)),
                PhoneVerificationTextSingletons.invalidPhoneErrorContent,
                composer,
                0,
                28032,
            )
        }
    }
}

/*
 * Composes the cloud backup login content as a column. It shows a title, then, when the state
 * reports social sign-in enabled, a social sign-in row and a divider, then an email input field.
 * The column node is created or reused by hand through the composer. onSubmit and onSkip go only
 * to the social row. Field edits go to TextFieldState.onValueChanged, while autofill and the IME
 * action both receive inputState and onEmailChanged. An InvalidEmailState adds an ErrorTextLambda
 * under the field.
 */
package app.onboarding4

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import authstate.CloudLoginState
import app.onboarding.InvalidEmailState
import automation.automationId
import designtext.Text
import divider.TextDivider
import emailinput.EmailKeyboardAction
import inputfield.InputField
import inputfield.autofill
import layoututil.VerticalSpacer
import ui.strings.stringResource
import socialauth.CloudScaffoldContentSocial
import app.resources4.StringIds
import app.ui.state2.TextFieldState
import theme.LocalTypography

// Intent: render email sign-in content with optional social auth section and inline error.
class CloudScaffoldContent3(
	val state: CloudLoginState,
	val onSubmit: () -> Unit,
	val onSkip: () -> Unit,
	val flags: Int,
	val inputState: TextFieldState,
	val onEmailChanged: (String) -> Unit,
) : (g1.t_2, Composer, Int) -> Unit {

	@OptIn(InternalComposeApi::class)
	override fun invoke(scope: g1.t_2, composer: Composer, changed: Int) {
		// The body is skipped only when changed masked with 0x51 equals 16 and the composer allows
		// skipping. For example, changed 0x10 with skipping allowed jumps to the group end, while
		// changed 0x11 gives 17 and always composes.
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		val standardSpacing = 16f
		val columnModifier = androidx.compose.foundation.layout.g_2.h(Modifier, standardSpacing, 0f, 2)
		// Column layout with default arrangement and alignment
		composer.startReplaceableGroup(-483455358)
		val measurePolicy = g1.s_2.a(g1.d_2.c, k2.b_2.a_2.m, composer)
		composer.startReplaceableGroup(-1323940314)
		val compositeKeyHash = composer.compoundKeyHash
		val localMap = composer.currentCompositionLocalMap
		val constructor = f3.e_2.a_2.b_6
		val skippableContent = d3.z_2.b(columnModifier)
		if (composer.applier !is Applier<*>) {
			sz0.q_2.b()
		}
		composer.startReusableNode()
		// On first composition the column node is created; on later passes the existing node is
		// reused.
		if (composer.inserting) {
			composer.createNode(constructor)
		} else {
			composer.useNode()
		}
		y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composer)
		y1.s3_2.a(localMap, f3.e_2.a_2.e_4, composer)
		val setCompositeKeyHash = f3.e_2.a_2.h
		// The key hash is written only on insertion or when the remembered value no longer matches
		// it.
		if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
			a1.y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
		}
		a1.z0_2.a(0, skippableContent, y1.p2_2(composer), composer, 2058660585)

		val titleModifier = Modifier.automationId("automation_title", false)
		Text(
			stringResource(StringIds.cloud_backup_login_title, 0, composer), titleModifier, 0L, 0L, null, null,
			null, 0L, null, 0, 0L, 0, false, 0, 0, null, composer.consume(LocalTypography).titles.large, composer,
			0, 0, 65532,
		)
		VerticalSpacer(standardSpacing, composer, 6)

		// The social section sits in its own replaceable group, so turning isSocialEnabled on or
		// off swaps only that group; endReplaceableGroup runs on both paths.
		composer.startReplaceableGroup(39809387)
		if (state.isSocialEnabled()) {
			val rowModifier = androidx.compose.foundation.layout.i_2.e(Modifier, 1.0f)
			// Shifting flags left by 3 supplies the bits kept by the 0xe000 and 0x70000 masks,
			// which are combined with the fixed 0xdb6. For example, flags 0x800 becomes 0x4000,
			// which the 0xe000 mask keeps.
			val shiftedFlags = flags shl 3
			CloudScaffoldContentSocial(
				rowModifier, g1.d_2.f, k2.b_2.a_2.k, 56, onSubmit, onSkip, composer,
				(0xe000 and shiftedFlags) or 0xdb6 or (shiftedFlags and 0x70000), 0,
			)
			VerticalSpacer(standardSpacing, composer, 6)
			TextDivider(
				54, 0L, androidx.compose.foundation.layout.g_2.h(Modifier, 8f, 0f, 2),
				CloudLoginSingletons.dividerText, composer,
			)
		}
		composer.endReplaceableGroup()

		val autofillTypes = listOf(l2.i_2.EmailAddress)
		// The field declares the email address autofill type and hands autofill results to an
		// EmailAutofillHandler built from inputState and onEmailChanged.
		val emailModifier = Modifier
			.autofill(autofillTypes, EmailAutofillHandler(0, inputState, onEmailChanged))
			.automationId("automation_email_input", false)
		val value = inputState.textFieldValue
		val onValueChange = EmailFieldValueForwarder(
			1, inputState, TextFieldState::class.java, "onValueChanged",
			"onValueChanged(Landroidx/compose/ui/text/input/TextFieldValue;)Z", 8,
		)
		val keyboardOptions = o1.i1_2(0, 6, 6, 17)
		// The same EmailKeyboardAction fills all six action positions, so any IME action goes
		// through onEmailChanged and inputState.
		val imeAction = EmailKeyboardAction(1, onEmailChanged, inputState)
		val keyboardActions = o1.h1_2(imeAction, imeAction, imeAction, imeAction, imeAction, imeAction)
		// Only an InvalidEmailState produces an error block; every other state leaves the field
		// without supporting text.
		val errorText = if (state is InvalidEmailState) {
			g2.c_2.b(composer, -419328091, ErrorTextLambda(state))
		} else {
			null
		}
		val contentPadding = androidx.compose.foundation.layout.g_2.b(0f, standardSpacing, 0f, 0f, 13)
		InputField(
			emailModifier, value, onValueChange, CloudLoginSingletons.emailLabel, errorText, null, null, null,
			false, false, false, 0, null, null, null, null, keyboardOptions, keyboardActions, null, true, null, null,
			null, contentPadding, null, null, composer, 3072, 806879232, 3072, 57999328,
		)
		o1.h_2.c(composer)
	}
}

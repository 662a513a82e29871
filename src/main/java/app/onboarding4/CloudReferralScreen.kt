/*
 * Builds the cloud referral screen. ReferralScreen hands its state and callbacks to CloudScaffold
 * as a content block and a footer block. ReferralForm emits a column node by hand through the
 * composer, then adds a title, a subtitle and a code input field. Each function opens a restart
 * group and attaches a lambda that holds its own arguments to the returned scope, so Compose can
 * re-run that call alone. Field edits are tied to TextFieldState.onValueChanged, and keyboard
 * actions are tied to onSubmit.
 */
package app.onboarding4

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.onboarding.SubmitState
import automation.automationId
import codeinput.SubmitKeyboardAction
import designtext.Text
import inputfield.InputField
import ui.strings.stringResource
import scaffold.CloudLayer
import app.cloud.scaffold.CloudScaffold
import spacing.spacers
import app.resources4.StringIds
import app.ui.state2.TextFieldState
import theme.LocalTypography

/**
 * Cloud referral flow screen.
 */
fun ReferralScreen(
	state: SubmitState,
	inputState: TextFieldState,
	onBack: () -> Unit,
	onSubmit: (String) -> Unit,
	onSkip: () -> Unit,
	composer: Composer,
	changed: Int,
) {
	// This restart group must be closed by endRestartGroup before the function returns; the
	// integer key identifies this call site across recompositions.
	val restartComposer = composer.startRestartGroup(529429163)
	// Intent: render referral form and actions bound to current state/inputs.
	CloudScaffold(
		onBack,
		CloudLayer.Front,
		g2.c_2.b(restartComposer, -1322998643, ReferralContentLambda(state, inputState, onSkip, changed, onSubmit)),
		g2.c_2.b(restartComposer, 222173854, ReferralFooterLambda(inputState, onSubmit, state, changed)),
		restartComposer,
		((changed shr 6) and 0xe) or 0xdb0,
	)
	// endRestartGroup gives null when the group read no state, so the restart lambda is attached
	// only when a scope exists; it calls ReferralScreen again with the same changed value.
	restartComposer.endRestartGroup()?.updateScope(
		ReferralScreenLambda(state, inputState, onBack, onSubmit, onSkip, changed),
	)
}

/**
 * Referral code form: title, subtitle and the code input field.
 * [errorMessage] takes precedence over the input state's own error.
 */
@OptIn(InternalComposeApi::class)
fun ReferralForm(
	modifier: Modifier,
	inputState: TextFieldState,
	onSubmit: (String) -> Unit,
	errorMessage: String?,
	composer: Composer,
	changed: Int,
) {
	// This group is closed by the a9.c_2.f call at the end, whose non-null result receives the
	// restart lambda.
	val restartComposer = composer.startRestartGroup(-811018570)
	// Column layout with default arrangement and alignment
	restartComposer.startReplaceableGroup(-483455358)
	val measurePolicy = g1.s_2.a(g1.d_2.c, k2.b_2.a_2.m, restartComposer)
	restartComposer.startReplaceableGroup(-1323940314)
	val compositeKeyHash = restartComposer.compoundKeyHash
	val localMap = restartComposer.currentCompositionLocalMap
	val constructor = f3.e_2.a_2.b_6
	val skippableContent = d3.z_2.b(modifier)
	if (restartComposer.applier !is Applier<*>) {
		sz0.q_2.b()
	}
	restartComposer.startReusableNode()
	// On first composition a new node is created with the constructor; on later passes the node
	// already at this slot is reused.
	if (restartComposer.inserting) {
		restartComposer.createNode(constructor)
	} else {
		restartComposer.useNode()
	}
	y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, restartComposer)
	y1.s3_2.a(localMap, f3.e_2.a_2.e_4, restartComposer)
	val setCompositeKeyHash = f3.e_2.a_2.h
	// The compound key hash is written again only on insertion or when the remembered value
	// differs, so unchanged recompositions skip the write.
	if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
		a1.c_2.c(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
	}
	a1.d_2.f(0, skippableContent, y1.p2_2(restartComposer), restartComposer, 2058660585)

	// Title, subtitle and field each get a distinct automation id, so each element can be located
	// on its own.
	val titleModifier = Modifier.automationId("automation_title", false)
	val title = stringResource(StringIds.cloud_referral_title, 0, restartComposer)
	Text(
		title, titleModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
		restartComposer.consume(LocalTypography).titles.large, restartComposer, 0, 0, 65532,
	)
	spacers(restartComposer).large(0, restartComposer)

	val subtitleModifier = Modifier.automationId("automation_subtitle", false)
	Text(
		stringResource(StringIds.cloud_referral_subtitle, 0, restartComposer), subtitleModifier, 0L, 0L, null, null,
		null, 0L, null, 0, 0L, 0, false, 0, 0, null, restartComposer.consume(LocalTypography).body.medium,
		restartComposer, 0, 0, 65532,
	)
	spacers(restartComposer).medium(0, restartComposer)

	val fieldModifier = Modifier.automationId("automation_text_field", false)
	val value = inputState.textFieldValue
	// The forwarder is built from a reference to TextFieldState.onValueChanged, whose signature
	// takes a TextFieldValue and returns a Boolean, with inputState as receiver.
	val onValueChange = ReferralFieldValueForwarder(
		1, inputState, TextFieldState::class.java, "onValueChanged",
		"onValueChanged(Landroidx/compose/ui/text/input/TextFieldValue;)Z", 8,
	)
	val contentPadding = androidx.compose.foundation.layout.g_2.b(0f, 0f, 0f, 16f, 7)
	// The errorMessage argument wins, and the field's own error is used only when it is null. For
	// example, errorMessage "a" with field error "b" shows "a". When both are null, no supporting
	// text block is built.
	val shownError = errorMessage ?: inputState.errorMessage
	val supportingText = if (shownError != null) {
		g2.c_2.b(restartComposer, -501644643, ReferralErrorTextLambda(shownError))
	} else {
		null
	}
	// One SubmitKeyboardAction built from inputState and onSubmit fills all six action positions,
	// so every IME action reaches the same handler.
	val submitAction = SubmitKeyboardAction(1, inputState, onSubmit)
	val keyboardActions = o1.h1_2(submitAction, submitAction, submitAction, submitAction, submitAction, submitAction)
	val keyboardOptions = o1.i1_2(1, 1, 0, 24)
	InputField(
		fieldModifier, value, onValueChange, CloudReferralSingletons.codeLabel, supportingText, null, null, null,
		false, false, false, 0, null, null, null, null, keyboardOptions, keyboardActions, null, true, null, null,
		null, contentPadding, null, null, restartComposer, 3072, 806879232, 3072, 57999328,
	)
	// When a scope comes back, it gets a ReferralFormLambda carrying the same modifier, input,
	// callback, error and changed value.
	a9.c_2.f(restartComposer, false, true, false, false)?.updateScope(
		ReferralFormLambda(modifier, inputState, onSubmit, errorMessage, changed),
	)
}

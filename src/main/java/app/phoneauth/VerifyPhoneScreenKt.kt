/*
 * Top-level composable of the phone-verification screen. It remembers a composition-scoped
 * coroutine scope, a form state wired to the view model and a PhoneVerificationScreen holding the
 * callbacks. During composition it turns verification and resend errors into callbacks, clearing
 * each error first. It installs lifecycle, back-press and sheet-close effects, builds the title
 * and a subtitle formatted with the phone number, and hands everything to PhoneVerificationLayout,
 * with the code field and action buttons as slots. A restart scope lets the screen recompose
 * alone.
 */
package app.phoneauth

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.AnnotatedString
import app.environment.DataState
import auth.verification.PhoneVerificationScreen
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.resources4.StringIds
import app.ui.back.BackPressAction
import app.ui.bottomsheet.BottomSheetCloseEffect
import app.ui.effects.ScreenEffectAction
import app.ui.forms.rememberTextFieldState
import app.ui.input.ViewModelInputAction
import app.ui.lifecycle.LifecycleEffect
import app.ui.otp.ViewModelCodeAction
import app.ui.resources.stringResource
import app.ui.restart.ScreenRestartLambda
import app.ui.theme.LocalAppTypography
import kotlin.coroutines.EmptyCoroutineContext

fun VerifyPhoneScreen(
    viewModel: PhoneVerificationViewModel,
    onNoConnectionError: () -> Unit,
    onGenericError: () -> Unit,
    onDuplicatePhoneError: (String) -> Unit,
    onBackPressed: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    function: (() -> Unit)?,
    onHelpClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(964506934)
    // The unused `function` parameter takes no part in the change flags
    val flags = changed and 0x380000.inv()

    restartComposer.startReplaceableGroup(773894976)
    restartComposer.startReplaceableGroup(-492369756)
    // The scope is created only while the slot still holds Composer.Empty, that is, on the first
    // composition. It is reused after that. The canceller holder cancels the scope when this call
    // leaves the composition.
    val rememberedScope = restartComposer.rememberedValue()
    val scopeHolder = if (rememberedScope == Composer.Empty) {
        CompositionScopedCoroutineScopeCanceller(
            createCompositionCoroutineScope(EmptyCoroutineContext, restartComposer),
        ).also { restartComposer.updateRememberedValue(it) }
    } else {
        rememberedScope
    }
    restartComposer.endReplaceableGroup()
    val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
    restartComposer.endReplaceableGroup()

    // The form state is remembered, and its input and code actions forward to the view model. The
    // same formState is shared by the lifecycle effect, the code field and the buttons.
    val formState = rememberTextFieldState(
        null,
        ViewModelInputAction(viewModel, 3),
        ViewModelCodeAction(viewModel, 3),
        null,
        null,
        0,
        restartComposer,
        115,
    )

    restartComposer.startReplaceableGroup(1360375478)
    restartComposer.startReplaceableGroup(-492369756)
    var rememberedCallbacks = restartComposer.rememberedValue()
    // The callbacks holder is built once, on the first composition. Later recompositions keep the
    // callbacks captured then, even if new ones are passed.
    if (rememberedCallbacks == Composer.Empty) {
        rememberedCallbacks = PhoneVerificationScreen(
            viewModel,
            onNoConnectionError,
            onGenericError,
            onDuplicatePhoneError,
            onHelpClicked,
        )
        restartComposer.updateRememberedValue(rememberedCallbacks)
    }
    restartComposer.endReplaceableGroup()
    val callbacks = rememberedCallbacks as PhoneVerificationScreen
    restartComposer.endReplaceableGroup()

    val screenViewModel = callbacks.viewModel
    // The verify status is read on every composition, and the branches below act on it directly
    // during composition.
    val verifyStatus = screenViewModel.verifyStatus()
    // A rejected code (HTTP 401) stays on screen as a field error
    val isInvalidCode = verifyStatus is DataState.Error.Api && verifyStatus.httpStatus == 401
    val onGenericErrorCallback = callbacks.onGenericError
    val onNoConnectionCallback = callbacks.onNoConnectionError
    // 401 is left to the code field. 409 clears the status and reports the typed phone as a
    // duplicate. No-connection and any other error clear the status and call their callbacks.
    // Clearing first stops the next composition from firing the same callback again.
    if (!isInvalidCode) {
        if (verifyStatus is DataState.Error.Api && verifyStatus.httpStatus == 409) {
            screenViewModel.clearVerifyStatus()
            val phone = screenViewModel.phoneInput.text()
            callbacks.onDuplicatePhoneError(phone)
        } else if (verifyStatus is DataState.Error.NoConnection) {
            screenViewModel.clearVerifyStatus()
            onNoConnectionCallback()
        } else if (verifyStatus is DataState.Error) {
            screenViewModel.clearVerifyStatus()
            onGenericErrorCallback()
        }
    }

    val resendViewModel = callbacks.viewModel
    val resendStatus = resendViewModel.state.value
    val resendState = resendViewModel.state
    // Resend failures live in viewModel.state. Resetting it to Idle before calling back means each
    // failure reaches its callback once.
    if (resendStatus is DataState.Error.NoConnection) {
        resendState.value = DataState.Idle()
        onNoConnectionCallback()
    } else if (resendStatus is DataState.Error) {
        resendState.value = DataState.Idle()
        onGenericErrorCallback()
    }

    // The lifecycle effect uses the remembered coroutine scope and formState. The back and
    // sheet-close actions wrap the view model together with onBackPressed and onCloseBottomSheet.
    LifecycleEffect(null, ScreenEffectAction(1, coroutineScope, viewModel, formState), restartComposer, 0)
    BackHandler(true, BackPressAction(1, viewModel, onBackPressed), restartComposer, 6, 0)
    BottomSheetCloseEffect(null, null, CloseSheetAction(viewModel, onCloseBottomSheet), restartComposer, 512, 3)

    val title = AnnotatedString(stringResource(StringIds.phone_verification_verify_title, 0, restartComposer))
    val subtitle = stringResource(StringIds.otp_subtitle_2, 0, restartComposer)
    val spanStyle = restartComposer.consume(LocalAppTypography).heading.emphasis.spanStyle
    // The subtitle is built from the current phone number, the subtitle resource and the emphasis
    // span style of the heading typography.
    val formattedSubtitle = viewModel.formatSubtitle(viewModel.phoneNumber.value, subtitle, spanStyle)

    // True while the verify status is a StatusState; passed to the layout.
    val screenState = viewModel.verifyStatus() is DataState.StatusState

    restartComposer.startReplaceableGroup(1157296644)
    // The close callback is rebuilt only when onCloseBottomSheet changes, so the layout gets the
    // same lambda across recompositions.
    val closeChanged = restartComposer.changed(onCloseBottomSheet)
    var rememberedClose = restartComposer.rememberedValue()
    if (closeChanged || rememberedClose == Composer.Empty) {
        rememberedClose = CloseSheetCallback(onCloseBottomSheet, 0)
        restartComposer.updateRememberedValue(rememberedClose)
    }
    restartComposer.endReplaceableGroup()

    // The onCloseBottomSheet bits sit under mask 0x70000. Shifting right by 15 and masking with 14
    // moves them into the slot of the layout's first argument, which is that callback. For
    // example, 0x20000 becomes 4.
    PhoneVerificationLayout(
        onCloseBottomSheet,
        0L,
        screenState,
        rememberedClose as () -> Unit,
        title,
        formattedSubtitle,
        composableLambda(restartComposer, -1500817196, true, OtpFieldContent(formState, viewModel)),
        composableLambda(restartComposer, 1729182869, true, ActionButtonsContent(viewModel, callbacks, formState)),
        restartComposer,
        ((flags shr 15) and 14) or 0xd80000,
        2,
    )

    // When a restart scope is returned, ScreenRestartLambda re-runs this screen on its own with
    // the stored arguments and the original changed value.
    restartComposer.endRestartGroup()?.updateScope(
        ScreenRestartLambda(
            viewModel,
            onNoConnectionError,
            onGenericError,
            onDuplicatePhoneError,
            onBackPressed,
            onCloseBottomSheet,
            onCloseBottomSheet,
            onHelpClicked,
            changed,
        ),
    )
}

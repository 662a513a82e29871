/*
 * Draws the phone-code verification bottom sheet and connects it to PhoneVerificationViewModel. On
 * each pass it resolves the close action and obtains a coroutine scope and an OtpAutofillState
 * built from two view model references. It turns pending verify and send errors into the caller's
 * error callbacks and registers SMS, back-press and lifecycle handlers. SMS text is handed to an
 * SmsReceivedJob in the scope. The title, subtitle, loading flag, OTP field and action buttons
 * then go to PhoneVerificationSheet, and a Restart lambda re-runs the whole function with the same
 * arguments.
 */
package com.lanlevan.lanlevan.phoneverification.views.bottomsheet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import aq.OtpTextFieldKt;

import b2.a0_2;

import c.BackHandlerKt;

import kotlinx.coroutines.CoroutineScope;

import fr.ContactSupportRequest;

import gb.Resource;

import ge.HandleSmsReceivedKt;

import if_.AppTheme;
import if_.Palette;
import if_.Spacing;

import k1.x1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import le.ButtonGroupKt;
import le.ButtonGroupOrientation;

import mf.StringResourcesKt;

import of.OtpAutofillKt;

import qv.OtpAutofillState;

import r20.CoroutineUtils;

import re.HandleBroadCastIntentActionsKt;

import t10.PaddingKt;

import uw.AutomationTagKt;
import uw.CelebrationUrlHelper;

import vp.VerifyPhoneCallbacks;

import w0.w1_2;

import x2.x_2;

import kotlin.Unit;

import yp.BaseViewModel;
import yp.PhoneVerificationViewModel;

public final class VerifyPhoneBottomSheetKt {
    /**
     * Every argument except onDismiss is checked for null, because onDismiss can be replaced
     * through the defaults mask. changed and defaults are bit masks that the Restart lambda passes
     * back.
     */
    public static final void VerifyPhoneBottomSheet(PhoneVerificationViewModel phoneVerificationViewModel, Function0<Unit> onNoConnectionError, Function0<Unit> onGenericError,
            Function1<? super String, Unit> onDuplicatePhoneError, Function0<Unit> onBackPressed, Function0<Unit> onCloseBottomSheet, Function0<Unit> onDismiss, Function0<Unit> onHelpClicked,
            Function1<? super ContactSupportRequest, Unit> onContactSupport, k1.h_2 composer, int changed, int defaults) {
        Intrinsics.h(phoneVerificationViewModel, "viewModel");
        Intrinsics.h(onNoConnectionError, "onNoConnectionError");
        Intrinsics.h(onGenericError, "onGenericError");
        Intrinsics.h(onDuplicatePhoneError, "onDuplicatePhoneError");
        Intrinsics.h(onBackPressed, "onBackPressed");
        Function0<Unit> closeAction = onCloseBottomSheet;
        Intrinsics.h(onCloseBottomSheet, "onCloseBottomSheet");
        Intrinsics.h(onHelpClicked, "onHelpClicked");
        Intrinsics.h(onContactSupport, "onContactSupport");
        k1.h_2 restartComposer = composer.s(-2046195005);
        int changedFlags;
        // Bit 0x40 of defaults lines up with the seventh parameter, onDismiss. When it is set,
        // onDismiss is ignored, closeAction stays onCloseBottomSheet and the three flag bits
        // 0x380000 are cleared, so changed 0x3FFFFF becomes 0x07FFFF. When it is clear, onDismiss
        // becomes the close action.
        if ((defaults & 0x40) != 0) {
            changedFlags = changed & ~0x380000;
        } else {
            closeAction = onDismiss;
            changedFlags = changed;
        }
        Object remembered = r0.s_2.a(restartComposer, 773894976, -492369756);
        k1.h_2.a_2.a empty = k1.h_2.a_2.b;
        // A new holder is made only when the lookup returns the empty marker; otherwise the
        // returned object is reused. In both cases its w field supplies the scope used for SMS
        // jobs.
        Object scopeHolder = remembered == empty ? r0.t_2.a(a0_2.j(restartComposer), restartComposer) : remembered;
        restartComposer.M();
        CoroutineScope coroutineScope = ((k1.y_2) scopeHolder).w;
        restartComposer.M();
        // Accepts a code only if it has at most 6 characters, passes CelebrationUrlHelper.isValid
        // and the verify state is Idle. For example, "1234567" fails on length, and "123456" fails
        // while a verification is Loading.
        final class IsValidInputReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object input) {
                String code = (String) input;
                Intrinsics.h(code, "p0");
                PhoneVerificationViewModel receiver = (PhoneVerificationViewModel) this.receiver;
                return code.length() <= 6 && CelebrationUrlHelper.isValid(code) && receiver.getVerifyState() instanceof Resource.Idle;
            }

            public IsValidInputReference(Object viewModel) {
                super(1, viewModel, PhoneVerificationViewModel.class, "isValidInput", "isValidInput(Ljava/lang/String;)Z", 0);
            }
        }
        // Logs verify_phone_number_otp_autofilled first and then submits the same code.
        final class AutofillSuccessReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public final Object invoke(Object input) {
                String code = (String) input;
                Intrinsics.h(code, "p0");
                PhoneVerificationViewModel receiver = (PhoneVerificationViewModel) this.receiver;
                BaseViewModel.logEvent(receiver, "verify_phone_number_otp_autofilled", null, 2, null);
                receiver.submitCode(code);
                return Unit.INSTANCE;
            }

            public AutofillSuccessReference(Object viewModel) {
                super(1, viewModel, PhoneVerificationViewModel.class, "onAutofilledSuccessfully", "onAutofilledSuccessfully(Ljava/lang/String;)V",
                        0);
            }
        }
        // Both references are bound to this view model. The resulting autofill state is shared by
        // the SMS job, the OTP field and the action buttons.
        OtpAutofillState autofillState = OtpAutofillKt.rememberOtpAutofillState(null, new IsValidInputReference(phoneVerificationViewModel), new AutofillSuccessReference(phoneVerificationViewModel), null, null, restartComposer, 51);
        Object rememberedCallbacks = r0.s_2.a(restartComposer, -153310333, -492369756);
        // The callbacks object is built from the current arguments only when the lookup returns
        // the empty marker. Otherwise the returned object is used as is, so callbacks passed on
        // later passes do not replace the ones it holds.
        if (rememberedCallbacks == empty) {
            VerifyPhoneCallbacks newCallbacks = new VerifyPhoneCallbacks(phoneVerificationViewModel, onNoConnectionError, onGenericError, onDuplicatePhoneError, onHelpClicked, onContactSupport);
            restartComposer.I(newCallbacks);
            rememberedCallbacks = newCallbacks;
        }
        restartComposer.M();
        VerifyPhoneCallbacks callbacks = (VerifyPhoneCallbacks) rememberedCallbacks;
        restartComposer.M();
        Resource<Void> verifyState = callbacks.viewModel.getVerifyState();
        // Verify errors are acted on only while isHandled reports false, and each branch resets
        // the verify state before calling out. The order matters: a 409 Http error is caught ahead
        // of the wider Resource.Error branch and sends submittedPhoneNumber to
        // onDuplicatePhoneError.
        if (!callbacks.viewModel.isHandled(verifyState)) {
            // HTTP 409 is reported as a duplicate phone number
            if (verifyState instanceof Resource.Error.Http && ((Resource.Error.Http) verifyState).code == 409) {
                callbacks.viewModel.resetVerifyState();
                callbacks.onDuplicatePhoneError.invoke(callbacks.viewModel.submittedPhoneNumber);
            } else if (verifyState instanceof Resource.Error.NoConnection) {
                callbacks.viewModel.resetVerifyState();
                callbacks.onNoConnectionError.invoke();
            } else if (verifyState instanceof Resource.Error) {
                callbacks.viewModel.resetVerifyState();
                callbacks.onGenericError.invoke();
            }
        }
        // Send errors get no isHandled check, so any NoConnection or other Resource.Error found
        // here is reset and reported on this pass.
        Resource<Void> sendState = callbacks.viewModel.getSendState();
        if (sendState instanceof Resource.Error.NoConnection) {
            callbacks.viewModel.resetSendState();
            callbacks.onNoConnectionError.invoke();
        } else if (sendState instanceof Resource.Error) {
            callbacks.viewModel.resetSendState();
            callbacks.onGenericError.invoke();
        }
        // Each received SMS launches an SmsReceivedJob in the stored scope with the view model,
        // the message text and the shared autofill state.
        final class OnSmsReceived extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object message) {
                String smsMessage = (String) message;
                Intrinsics.h(smsMessage, "smsMessage");
                CoroutineUtils.launch(coroutineScope, null, 0, new SmsReceivedJob(phoneVerificationViewModel, smsMessage, autofillState, null), 3);
                return Unit.INSTANCE;
            }

            public OnSmsReceived() {
                super(1);
            }
        }
        HandleSmsReceivedKt.HandleSmsReceived(null, new OnSmsReceived(), restartComposer, 0, 1);
        // The back press is logged as verify_phone_number_back_pressed before it is forwarded to
        // onBackPressed.
        final class OnBack extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BaseViewModel.logEvent(phoneVerificationViewModel, "verify_phone_number_back_pressed", null, 2, null);
                onBackPressed.invoke();
                return Unit.INSTANCE;
            }

            public OnBack() {
                super(0);
            }
        }
        BackHandlerKt.BackHandler(true, new OnBack(), restartComposer, 6, 0);
        final Function0<Unit> closeCallback = closeAction;
        // Every lifecycle event reaches the view model first. On ON_START, a stored
        // is_verification_finished value of true closes the sheet through the resolved close
        // action; null or false leaves it open.
        HandleBroadCastIntentActionsKt.HandleLifecycleEvents(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                phoneVerificationViewModel.onLifecycleEvent(event);
                if (event == Lifecycle.Event.ON_START) {
                    Boolean finished = (Boolean) phoneVerificationViewModel.savedStateHandle.b("is_verification_finished");
                    if (finished != null ? finished.booleanValue() : false) {
                        closeCallback.invoke();
                    }
                }
            }
        }, restartComposer, 0, 1);
        x2.b_2 title = new x2.b_2(StringResourcesKt.stringResource(com.lanlevan.lanlevan.hop.R.string.phone_verification_verify_title, restartComposer),
                null, 6);
        String unformattedSubtitle = StringResourcesKt.stringResource(com.lanlevan.lanlevan.hop.R.string.otp_subtitle_2, restartComposer);
        x2.r_2 spanStyle = AppTheme.getTypography(restartComposer).body.regular.spanStyle;
        Intrinsics.h(unformattedSubtitle, "unformattedSubtitle");
        Intrinsics.h(spanStyle, "spanStyle");
        // The subtitle is built by the view model from the phone number, the otp_subtitle_2 text
        // and the regular body span style.
        x2.b_2 subtitle = phoneVerificationViewModel.buildSubtitle(phoneVerificationViewModel.getPhoneNumber(), unformattedSubtitle, spanStyle);
        boolean isLoading = phoneVerificationViewModel.getVerifyState() instanceof Resource.Loading;
        restartComposer.e(1157296644);
        boolean closeChanged = restartComposer.Q(closeAction);
        Object rememberedClose = restartComposer.g();
        // CloseSheet is rebuilt when the check on closeAction reports true or nothing is stored
        // yet. It calls the resolved close action rather than onCloseBottomSheet.
        if (closeChanged || rememberedClose == empty) {
            final class CloseSheet extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    closeCallback.invoke();
                    return Unit.INSTANCE;
                }

                public CloseSheet() {
                    super(0);
                }
            }
            rememberedClose = new CloseSheet();
            restartComposer.I(rememberedClose);
        }
        restartComposer.M();
        Function0 onClose = (Function0) rememberedClose;
        final class OtpFieldContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                k1.h_2 contentComposer = (k1.h_2) composerArg;
                // When the flags masked with 0xb equal 2 (for example 0x6 & 0xb = 0x2) and
                // contentComposer.v() is true, nothing is emitted and C() is called instead.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.v()) {
                    contentComposer.C();
                } else {
                    w1.h_2 fillWidth = w1_2.j(w1.h_2.a_2.w, 1.0F);
                    float topSpacing;
                    float horizontalSpacing = topSpacing = Spacing.medium;
                    w1.h_2 padded = PaddingKt.padding(fillWidth, 0.0F, topSpacing, 0.0F, 0.0F, 13);
                    w1.h_2 fieldModifier = AutomationTagKt.automationTag(PaddingKt.symmetricPadding(padded, horizontalSpacing, 0.0F, 2), "automation_otp_text_field", false, 6);
                    x_2 textStyle = AppTheme.getTypography(contentComposer).title.textStyle;
                    long textColor = AppTheme.getColors(contentComposer).text.primary;
                    long fieldColor = Palette.surface;
                    d3.x_2 value = autofillState.getTextFieldValue();
                    OtpCompleteListener onComplete = new OtpCompleteListener(phoneVerificationViewModel);
                    boolean handled = phoneVerificationViewModel.isHandled(phoneVerificationViewModel.getVerifyState());
                    OtpValueChangeListener onValueChange = new OtpValueChangeListener(phoneVerificationViewModel, autofillState);
                    // The length of 6 matches the 6-character limit in IsValidInputReference. The
                    // value and the change listener both use the shared autofill state, so typed
                    // and autofilled codes use one text value.
                    OtpTextFieldKt.OtpTextField(fieldModifier, value, onValueChange, 6, textStyle, textColor, fieldColor, '\0', onComplete, handled, true, (Function2) VerifyPhoneBottomSheetSingletons.leadingContent,
                            (Function2) androidx.appcompat.widget.o_2.d(contentComposer, -893110540, new OtpFieldHelpText(phoneVerificationViewModel)), (Function2) VerifyPhoneBottomSheetSingletons.trailingContent,
                            null, contentComposer, 3072, 3510, 16512);
                }
                return Unit.INSTANCE;
            }

            public OtpFieldContent() {
                super(2);
            }
        }
        r1.a_2 otpFieldContent = androidx.appcompat.widget.o_2.d(restartComposer, -1557249823, new OtpFieldContent());
        final class ActionsContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                k1.h_2 contentComposer = (k1.h_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.v()) {
                    contentComposer.C();
                } else {
                    w1.h_2.a_2 modifierCompanion = w1.h_2.a_2.w;
                    // VerifyPhoneActions receives the view model, the stored callbacks and the
                    // autofill state, and it is laid out in a horizontal group.
                    ButtonGroupKt.ButtonGroup(PaddingKt.symmetricPadding(modifierCompanion, Spacing.medium, 0.0F, 2), ButtonGroupOrientation.Horizontal, null, null,
                            (Function3) androidx.appcompat.widget.o_2.d(contentComposer, -1510921181, new VerifyPhoneActions(phoneVerificationViewModel, callbacks, autofillState)), contentComposer, 24624,
                            12);
                }
                return Unit.INSTANCE;
            }

            public ActionsContent() {
                super(2);
            }
        }
        r1.a_2 actionsContent = androidx.appcompat.widget.o_2.d(restartComposer, 1281304418, new ActionsContent());
        final Function0<Unit> restartCloseCallback = closeAction;
        // onCloseBottomSheet fills the first slot and the resolved onClose is passed separately.
        // Bits 16 to 18 of changedFlags, the group that lines up with onCloseBottomSheet as sixth
        // parameter, move to bits 1 to 3, so 0x10000 >> 15 & 0xe = 0x2, and 0xd80000 is ORed in.
        PhoneVerificationSheetKt.PhoneVerificationSheet(onCloseBottomSheet, 0L, isLoading, onClose, title, subtitle, (Function2) otpFieldContent, (Function2) actionsContent, restartComposer, changedFlags >> 15 & 0xe | 0xd80000, 2);
        x1_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    k1.h_2 nextComposer = (k1.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the same arguments and defaults with the low bit of changed set, and
                    // the resolved close action goes in the onDismiss slot. With defaults
                    // unchanged, bit 0x40 still picks onCloseBottomSheet, so the close action
                    // resolves the same way.
                    VerifyPhoneBottomSheetKt.VerifyPhoneBottomSheet(phoneVerificationViewModel, onNoConnectionError, onGenericError, onDuplicatePhoneError, onBackPressed, onCloseBottomSheet, restartCloseCallback, onHelpClicked, onContactSupport, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}

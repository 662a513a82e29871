/*
 * Binds the OTP entry screen to OtpViewModel: it forwards lifecycle events, reads the view model's
 * screen state and hands OtpScreen a set of callbacks, most of them bound references to view model
 * methods. Typed and SMS-autofilled codes both end in onSubmit, the autofill path first logging
 * its own event, and the SMS lookup is delegated to the view model's otpSmsRetriever. The
 * no-connection and generic error paths reset verification state and clear the OTP input before
 * calling the caller's handler. Finish, onLorlaTec and duplicate-phone errors go to the caller
 * unchanged, and the help button logs an event before calling onHelpClicked.
 */
package com.lanlevan.lanlevan.phoneverification.views.routes;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import com.lanlevan.lanlevan.phoneverification.views.screen.OtpScreenKt;

import kotlin.coroutines.Continuation;

import effects.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import sms.OtpSmsRetriever;

import state.FlowStateKt;

import androidx.compose.ui.text.SpanStyle;

import uistate.OtpScreenState;

import viewmodel.BasePhoneVerificationViewModel;
import viewmodel.OtpViewModel;

import kotlin.Unit;

public final class OtpRouteKt {
    public static final void OtpRoute(final OtpViewModel viewModel, final Function0<Unit> onNoConnectionError, final Function0<Unit> onGenericError, final Function0<Unit> onLorlaTec, final Function0<Unit> onFinish, final Function0<Unit> onHelpClicked, final Function1<? super String, Unit> onDuplicatePhoneError, Composer composer, final int changed) {
        Intrinsics.h(viewModel, "viewModel");
        Intrinsics.h(onNoConnectionError, "onNoConnectionError");
        Intrinsics.h(onGenericError, "onGenericError");
        Intrinsics.h(onLorlaTec, "onLorlaTec");
        Intrinsics.h(onFinish, "onFinish");
        Intrinsics.h(onHelpClicked, "onHelpClicked");
        Intrinsics.h(onDuplicatePhoneError, "onDuplicatePhoneError");
        Composer startedComposer = composer.s(-1492065980);
        LifecycleEffectKt.OnLifecycleEvent(null, new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                viewModel.onLifecycleEvent(event);
            }
        }, startedComposer, 0, 1);
        // OtpScreen receives this value rather than the flow itself, so it sees the state as read
        // during this run.
        OtpScreenState screenState = (OtpScreenState) FlowStateKt.collectAsState(viewModel.screenState, startedComposer).getValue();

        // Bound to viewModel.otpSmsRetriever, not to the view model; getOtpFromSms takes a
        // Continuation, so it is a suspend function and the screen must call it from a coroutine.
        final class GetOtpFromSmsReference extends FunctionReferenceImpl implements Function2 {
            GetOtpFromSmsReference(Object boundReceiver) {
                super(2, boundReceiver, OtpSmsRetriever.class, "getOtpFromSms", "getOtpFromSms(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            }

            @Override
            public final Object invoke(Object sender, Object continuation) {
                return ((OtpSmsRetriever) receiver).getOtpFromSms((String) sender, (Continuation) continuation);
            }
        }

        // invoke logs verify_phone_number_otp_autofilled and then calls onSubmit with the code, so
        // an autofilled code follows the same submission path as a typed one plus one extra event.
        final class OnAutofilledSuccessfullyReference extends FunctionReferenceImpl implements Function1 {
            OnAutofilledSuccessfullyReference(Object boundReceiver) {
                super(1, boundReceiver, OtpViewModel.class, "onAutofilledSuccessfully", "onAutofilledSuccessfully(Ljava/lang/String;)V", 0);
            }

            @Override
            public final Object invoke(Object value) {
                String otp = (String) value;
                Intrinsics.h(otp, "p0");
                OtpViewModel otpViewModel = (OtpViewModel) this.receiver;
                BasePhoneVerificationViewModel.logEvent$default(otpViewModel, "verify_phone_number_otp_autofilled", null, 2, null);
                otpViewModel.onSubmit(otp);
                return Unit.INSTANCE;
            }
        }

        // Plain pass-through to onSubmit for a code the user enters, with no logging.
        final class OnSubmitReference extends FunctionReferenceImpl implements Function1 {
            OnSubmitReference(Object boundReceiver) {
                super(1, boundReceiver, OtpViewModel.class, "onSubmit", "onSubmit(Ljava/lang/String;)V", 0);
            }

            @Override
            public final Object invoke(Object value) {
                String otp = (String) value;
                Intrinsics.h(otp, "p0");
                ((OtpViewModel) receiver).onSubmit(otp);
                return Unit.INSTANCE;
            }
        }

        // Resend taps go straight to the view model; this route adds no logging or reset around
        // them.
        final class OnResendCodeClickedReference extends FunctionReferenceImpl implements Function0 {
            OnResendCodeClickedReference(Object boundReceiver) {
                super(0, boundReceiver, OtpViewModel.class, "onResendCodeClicked", "onResendCodeClicked()V", 0);
            }

            @Override
            public final Object invoke() {
                ((OtpViewModel) receiver).onResendCodeClicked();
                return Unit.INSTANCE;
            }
        }

        // The screen supplies only the subtitle text and span style; invoke adds the phone number
        // from getPhoneNumber and returns the AnnotatedString built by formatSubtitle.
        final class GetFormattedOtpSubtitleReference extends FunctionReferenceImpl implements Function2 {
            GetFormattedOtpSubtitleReference(Object boundReceiver) {
                super(2, boundReceiver, OtpViewModel.class, "getFormattedOtpSubtitle", "getFormattedOtpSubtitle(Ljava/lang/String;Landroidx/compose/ui/text/SpanStyle;)Landroidx/compose/ui/text/AnnotatedString;", 0);
            }

            @Override
            public final Object invoke(Object value, Object styleValue) {
                String subtitle = (String) value;
                SpanStyle style = (SpanStyle) styleValue;
                Intrinsics.h(subtitle, "p0");
                Intrinsics.h(style, "p1");
                OtpViewModel otpViewModel = (OtpViewModel) this.receiver;
                return otpViewModel.formatSubtitle(otpViewModel.getPhoneNumber(), subtitle, style);
            }
        }

        boolean isOutsideOnboarding = !Intrinsics.c(viewModel.launchSource, PhoneVerificationLaunchSource.Onboarding.INSTANCE);
        // Both resets finish before onNoConnectionError runs, so the caller takes over with the
        // view model's verification state and OTP input already cleared.
        Function0<Unit> onNoConnection = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                viewModel.resetVerificationState();
                viewModel.clearOtpInput();
                onNoConnectionError.invoke();
                return Unit.INSTANCE;
            }
        };
        // Same reset-and-clear order as the no-connection path, ending in onGenericError.
        Function0<Unit> onGeneric = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                viewModel.resetVerificationState();
                viewModel.clearOtpInput();
                onGenericError.invoke();
                return Unit.INSTANCE;
            }
        };
        // Remembered so the callback is only recreated when onDuplicatePhoneError changes
        startedComposer.e(1157296644);
        boolean callbackChanged = startedComposer.Q(onDuplicatePhoneError);
        Object onDuplicatePhone = startedComposer.g();
        // A new wrapper is built when callbackChanged is true or the value read back equals
        // Composer.Companion.b; otherwise the value read back is reused as is.
        if (callbackChanged || onDuplicatePhone == Composer.Companion.b) {
            onDuplicatePhone = new Function1<String, Unit>() {
                @Override
                public final Unit invoke(String it) {
                    Intrinsics.h(it, "it");
                    // The wrapper only forwards the duplicate-phone string, with no logging or
                    // state reset.
                    onDuplicatePhoneError.invoke(it);
                    return Unit.INSTANCE;
                }
            };
            startedComposer.I(onDuplicatePhone);
        }
        startedComposer.M();
        // onFinish and onLorlaTec reach OtpScreen untouched; only the help action is wrapped, to
        // log verify_phone_number_contact_support_cta before onHelpClicked, and each bound
        // reference is created anew on every run.
        OtpScreenKt.OtpScreen(screenState, isOutsideOnboarding, onFinish, onLorlaTec, onNoConnection, onGeneric, (Function1) onDuplicatePhone, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                BasePhoneVerificationViewModel.logEvent$default(viewModel, "verify_phone_number_contact_support_cta", null, 2, null);
                onHelpClicked.invoke();
                return Unit.INSTANCE;
            }
        }, new GetOtpFromSmsReference(viewModel.otpSmsRetriever), new OnAutofilledSuccessfullyReference(viewModel), new OnResendCodeClickedReference(viewModel), new OnSubmitReference(viewModel), new GetFormattedOtpSubtitleReference(viewModel), startedComposer, ((changed >> 6) & 896) | 134217728 | (changed & 7168), 0);
        ScopeUpdateScope scope = startedComposer.z();
        if (scope != null) {
            // Re-runs this route with the same arguments when the scope recomposes
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer nextComposer, Integer num) {
                    num.intValue();
                    // Every callback is forwarded as received, and changed | 1 sets the lowest bit
                    // of changed for the re-run.
                    OtpRouteKt.OtpRoute(viewModel, onNoConnectionError, onGenericError, onLorlaTec, onFinish, onHelpClicked, onDuplicatePhoneError, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}

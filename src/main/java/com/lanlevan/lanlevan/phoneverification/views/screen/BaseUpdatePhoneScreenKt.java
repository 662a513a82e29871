package com.lanlevan.lanlevan.phoneverification.views.screen;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

import bw0.d0_2;

import gt0.f1_2;

import t1.s2_2;

/**
 * Composable wrapper that hosts the caller's content, observes lifecycle events and optionally
 * shows the phone-entry dialog; callbacks default to no-ops when omitted.
 */
public final class BaseUpdatePhoneScreenKt {
    public static final void BaseUpdatePhoneScreen(jg0.p_2 phoneNumberInput, kotlin.jvm.functions.Function0<d0_2> onDialogDismissed,
            kotlin.jvm.functions.Function1<? super String, String> formatPhoneNumber,
            kotlin.jvm.functions.Function1<? super androidx.lifecycle.w_2.a_2, d0_2> onLifecycleChangedEvent, boolean showDialog,
            ow0.p_2<? super t1.j_2, ? super Integer, d0_2> content, t1.j_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumberInput, "phoneNumberInput");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        t1.j_2 startedComposer = composer.j(106407973);
        // A set bit in the defaults mask means the caller omitted that argument.
        kotlin.jvm.functions.Function0 dismiss;
        // Bit 2 covers onDialogDismissed, bit 4 formatPhoneNumber and bit 8
        // onLifecycleChangedEvent; bit 1 (phoneNumberInput) is never defaulted.
        if ((defaults & 2) != 0) {
            dismiss = BaseUpdatePhoneScreenKt$DefaultOnDialogDismissed.INSTANCE;
        } else {
            dismiss = onDialogDismissed;
        }
        kotlin.jvm.functions.Function1 format;
        if ((defaults & 4) != 0) {
            format = BaseUpdatePhoneScreenKt$DefaultFormatPhoneNumber.INSTANCE;
        } else {
            format = formatPhoneNumber;
        }
        kotlin.jvm.functions.Function1 lifecycleCallback;
        if ((defaults & 8) != 0) {
            lifecycleCallback = BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent.INSTANCE;
        } else {
            lifecycleCallback = onLifecycleChangedEvent;
        }
        // The observer is remembered keyed on the callback, so a new callback instance rebuilds it
        // and an unchanged one reuses the cached observer.
        startedComposer.A(1157296644);
        boolean callbackChanged = startedComposer.T(lifecycleCallback);
        Object observer = startedComposer.C();
        // The sentinel check covers the first composition, when nothing has been cached yet.
        if (callbackChanged || observer == t1.j_2.a_2.b) {
            kotlin.jvm.functions.Function1 eventCallback = lifecycleCallback;
            observer = new e0_2() {
                @Override
                public final void f(g0_2 owner, androidx.lifecycle.w_2.a_2 event) {
                    eventCallback.invoke(event);
                }
            };
            startedComposer.t(observer);
        }
        startedComposer.S();
        sq.e_2.a(null, null, (e0_2) observer, startedComposer, 512, 3);
        // Shifting by 15 moves the content argument's change bits into the low slot the content
        // lambda expects.
        content.y(startedComposer, changed >> 15 & 0xe);
        // The dismiss and submit lambdas are only built while the dialog is shown.
        if (showDialog) {
            startedComposer.A(1157296644);
            boolean dismissChanged = startedComposer.T(dismiss);
            Object dismissLambda = startedComposer.C();
            if (dismissChanged || dismissLambda == t1.j_2.a_2.b) {
                kotlin.jvm.functions.Function0 dismissAction = dismiss;
                final class DismissDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public final Object invoke() {
                        dismissAction.invoke();
                        return d0_2.a;
                    }

                    public DismissDialog() {
                        super(0);
                    }
                }
                dismissLambda = new DismissDialog();
                startedComposer.t(dismissLambda);
            }
            startedComposer.S();
            kotlin.jvm.functions.Function1 formatter = format;
            kotlin.jvm.functions.Function0 dismissAfterSubmit = dismiss;
            final class SubmitPhoneNumber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object value) {
                    String phoneNumber = (String) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    String formatted = (String) formatter.invoke(phoneNumber);
                    // A null result from the formatter leaves the input untouched; the default
                    // formatter always returns null, so without a formatter submit only dismisses.
                    if (formatted != null) {
                        phoneNumberInput.g(formatted);
                    }
                    // Dismiss runs after every submit, whether or not the number was applied.
                    dismissAfterSubmit.invoke();
                    return d0_2.a;
                }

                public SubmitPhoneNumber() {
                    super(1);
                }
            }
            rv.b_2.a((kotlin.jvm.functions.Function0) dismissLambda, new SubmitPhoneNumber(), startedComposer, 0);
        }
        s2_2 scope = startedComposer.n();
        if (scope != null) {
            kotlin.jvm.functions.Function0 restartDismiss = dismiss;
            kotlin.jvm.functions.Function1 restartFormat = format;
            kotlin.jvm.functions.Function1 restartLifecycleCallback = lifecycleCallback;
            // Re-invokes this composable when its scope is invalidated.
            final class Restart extends kotlin.jvm.internal.Lambda implements ow0.p_2 {
                @Override
                public final Object y(Object first, Object second) {
                    t1.j_2 restartComposer = (t1.j_2) first;
                    ((Number) second).intValue();
                    // Or-ing 1 into the changed flags marks this as a forced recomposition;
                    // defaults pass through so omitted arguments keep their no-op fallbacks.
                    BaseUpdatePhoneScreenKt.BaseUpdatePhoneScreen(phoneNumberInput, restartDismiss, restartFormat,
                            restartLifecycleCallback, showDialog, content, restartComposer, f1_2.k(changed | 1),
                            defaults);
                    return d0_2.a;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}

package com.lanlevan.lanlevan.phoneverification.views.screen;

import bw0.d0_2;

/**
 * No-op used when the caller omits onDialogDismissed, so dismissing and submitting never need a
 * null check.
 */
public final class BaseUpdatePhoneScreenKt$DefaultOnDialogDismissed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final BaseUpdatePhoneScreenKt$DefaultOnDialogDismissed INSTANCE =
            new BaseUpdatePhoneScreenKt$DefaultOnDialogDismissed();

    public BaseUpdatePhoneScreenKt$DefaultOnDialogDismissed() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return d0_2.a;
    }
}

package com.lanlevan.lanlevan.phoneverification.views.screen;

import bw0.d0_2;

/**
 * No-op used when the caller omits onLifecycleChangedEvent; the observer is still registered but
 * events are ignored.
 */
public final class BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent INSTANCE =
            new BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent();

    @Override
    public final Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.lifecycle.w_2.a_2) value, "it");
        return d0_2.a;
    }

    public BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent() {
        super(1);
    }
}

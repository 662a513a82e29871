/*
 * Supplies the default lifecycle callback as one shared instance: invoke casts its argument to
 * Lifecycle.Event and rejects null, then ignores the event and returns Unit. A non-Event argument
 * fails the cast with ClassCastException before the null check runs.
 */
package com.lanlevan.lanlevan.phoneverification.views.screen;

import kotlin.Unit;

public final class BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent INSTANCE =
            new BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent();

    @Override
    public final Object invoke(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.lifecycle.Lifecycle.Event) value, "it");
        return Unit.INSTANCE;
    }

    public BaseUpdatePhoneScreenKt$DefaultOnLifecycleChangedEvent() {
        super(1);
    }
}

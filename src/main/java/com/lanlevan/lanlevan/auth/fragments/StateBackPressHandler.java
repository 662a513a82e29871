/*
 * Shared no-op callback that UserStatePhoneNumberEntryFragment gives to the activity's back-press
 * dispatcher; invoking it ignores its argument and returns Unit.
 */
package com.lanlevan.lanlevan.auth.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Back press body for UserStatePhoneNumberEntryFragment; it does nothing.
public final class StateBackPressHandler extends Lambda implements Function1 {
    /**
     * It keeps no state, so a single instance serves every registration.
     */
    public static final StateBackPressHandler INSTANCE = new StateBackPressHandler();

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public StateBackPressHandler() {
        super(1);
    }
}

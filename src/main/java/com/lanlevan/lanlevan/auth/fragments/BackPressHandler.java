/*
 * Shared no-op callback that UserBirthDateGenderEntryFragment registers with the activity's
 * back-press dispatcher; invoking it ignores its argument and returns Unit.
 */
package com.lanlevan.lanlevan.auth.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Back press body for UserBirthDateGenderEntryFragment; it does nothing.
public final class BackPressHandler extends Lambda implements Function1 {
    /**
     * One instance is enough because the handler keeps no state.
     */
    public static final BackPressHandler INSTANCE = new BackPressHandler();

    @Override
    public final Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public BackPressHandler() {
        super(1);
    }
}

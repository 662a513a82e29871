/*
 * A shared zero-argument action that does nothing and returns Unit; the signup route uses it when
 * onLogout is omitted.
 */
package com.lanlevan.lanlevan.phoneverification.views.routes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

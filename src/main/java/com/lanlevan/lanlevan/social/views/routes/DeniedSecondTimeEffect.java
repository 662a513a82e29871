/*
 * One-shot coroutine body that ContactPermissionScreen launches when the permission is denied, no
 * rationale is shown and a denial was recorded earlier. It records
 * "contact_permission_denied_second_time" through the view model and finishes without suspending.
 */
package com.lanlevan.lanlevan.social.views.routes;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import r20.CoroutineUtils;

import xu.ContactPermissionViewModel;

import kotlin.Unit;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.routes.ContactPermissionScreenKt$ContactPermissionScreen$3", f = "ContactPermissionScreen.kt", l = {}, m = "invokeSuspend")
public final class DeniedSecondTimeEffect extends SuspendLambda implements Function2 {
    public final ContactPermissionViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        ContactPermissionViewModel model;
        new DeniedSecondTimeEffect(model = viewModel, completion);
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.throwOnFailure(unit);
        model.track("contact_permission_denied_second_time");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure result is rethrown, so the event is recorded only when the coroutine starts
        // normally.
        CoroutineUtils.throwOnFailure(o);
        viewModel.track("contact_permission_denied_second_time");
        return Unit.INSTANCE;
    }

    public DeniedSecondTimeEffect(ContactPermissionViewModel viewModel,
            Continuation<? super DeniedSecondTimeEffect> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeniedSecondTimeEffect(viewModel, (Continuation) completion);
    }
}

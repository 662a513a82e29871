/*
 * One-shot coroutine body that ContactPermissionScreen launches once the contacts permission is
 * granted. It records "contact_permission_granted" and then calls the screen's
 * onContactPermissionsGranted callback, with no suspension in between. The view model and the
 * callback are fixed at construction and copied into each instance that create makes.
 */
package com.lanlevan.lanlevan.social.views.routes;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r20.CoroutineUtils;

import xu.ContactPermissionViewModel;

import kotlin.Unit;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.routes.ContactPermissionScreenKt$ContactPermissionScreen$1", f = "ContactPermissionScreen.kt", l = {}, m = "invokeSuspend")
public final class GrantedEffect extends SuspendLambda implements Function2 {
    public final ContactPermissionViewModel viewModel;
    // Called only after tracking, so the grant is already recorded if this callback throws.
    public final Function0<Unit> onContactPermissionsGranted;

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        ContactPermissionViewModel model;
        Function0<Unit> onGranted;
        new GrantedEffect(model = viewModel, onGranted = onContactPermissionsGranted, completion);
        Unit unit = Unit.INSTANCE;
        CoroutineUtils.throwOnFailure(unit);
        model.track("contact_permission_granted");
        onGranted.invoke();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure result is rethrown before anything is tracked or called.
        CoroutineUtils.throwOnFailure(o);
        viewModel.track("contact_permission_granted");
        onContactPermissionsGranted.invoke();
        return Unit.INSTANCE;
    }

    public GrantedEffect(ContactPermissionViewModel viewModel, Function0<Unit> onContactPermissionsGranted,
            Continuation<? super GrantedEffect> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.onContactPermissionsGranted = onContactPermissionsGranted;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GrantedEffect(viewModel, onContactPermissionsGranted,
                (Continuation) completion);
    }
}

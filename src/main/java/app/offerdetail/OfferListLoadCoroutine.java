/*
 * Suspend block that holds a view model, a g0_2 value and an onLoaded callback and completes with
 * Unit without suspending. invokeSuspend rethrows a failed result and otherwise returns Unit at
 * once. invoke builds a fresh instance through create, carrying the same three references, and
 * runs it straight away.
 */
package app.offerdetail;

import app.offers.detail.OfferDetailViewModel;
import app.offers.ui2.OfferCallbackAdapter;

import h1.g0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.offers.views.screens.OfferListScreenKt$OfferListScreen$3", f = "OfferListScreen.kt", l = {189}, m = "invokeSuspend")
public final class OfferListLoadCoroutine extends SuspendLambda implements Function2 {
    public final OfferDetailViewModel viewModel;
    public final g0_2 listState;
    public final Function0<Unit> onLoaded;

    public OfferListLoadCoroutine(OfferDetailViewModel viewModel, g0_2 listState, OfferCallbackAdapter onLoaded, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.listState = listState;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // onLoaded is typed Function0 but the single constructor only accepts an
        // OfferCallbackAdapter, so casting it back here always holds.
        OfferListLoadCoroutine coroutine = new OfferListLoadCoroutine(this.viewModel, this.listState, (OfferCallbackAdapter) this.onLoaded, completion);
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast to CoroutineScope only to fit create's signature; create
        // ignores it, so null is accepted, but a non-scope object throws ClassCastException here.
        return ((OfferListLoadCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

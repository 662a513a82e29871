/*
 * Records a brand search event once on the captured BrandSearchViewModel when the block runs.
 * invoke creates a fresh instance around the caller's continuation and calls invokeSuspend, which
 * checks the resume value, calls trackBrandsSearchEvent and returns Unit without suspending.
 */
package app.search;

import app.brandsearch.BrandSearchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.search.views.screens.ShopSearchRouteKt$ShopSearchRoute$2", f = "ShopSearchRoute.kt", l = {}, m = "invokeSuspend")
public final class ShopSearchRouteEffect extends SuspendLambda implements Function2 {
    // Kept final and handed unchanged to each instance that create builds.
    public final /* synthetic */ BrandSearchViewModel $viewModel;

    public ShopSearchRouteEffect(final BrandSearchViewModel brandSearchViewModel, final Continuation<? super ShopSearchRouteEffect> continuation) {
        $viewModel = brandSearchViewModel;
        super(2, (Continuation)continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object o, @NotNull final Continuation<?> continuation) {
        // The first argument passed to create is dropped; only the continuation is used.
        return (Continuation<Unit>)(Continuation)new ShopSearchRouteEffect($viewModel, (Continuation<? super ShopSearchRouteEffect>)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ShopSearchRouteEffect)this.create(o, (Continuation<? super Unit>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before tracking, so no event is sent in that case.
        ResultKt.throwOnFailure(o);
        $viewModel.trackBrandsSearchEvent();
        return Unit.INSTANCE;
    }
}

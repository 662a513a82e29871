/*
 * Runs once as a suspend block that records a brand search event on the given
 * BrandSearchViewModel. invoke builds a fresh instance around the caller's continuation and calls
 * invokeSuspend, which logs through trackBrandsSearchEvent and finishes with Unit without
 * suspending.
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

@DebugMetadata(c = "com.lanlevan.lanlevan.search.views.screens.DiscoverSearchRouteKt$DiscoverSearchRoute$3", f = "DiscoverSearchRoute.kt", l = {}, m = "invokeSuspend")
public final class DiscoverSearchCollectEffect extends SuspendLambda implements Function2 {
    // The view model captured when the block is built; create hands the same one to every copy.
    public final /* synthetic */ BrandSearchViewModel $viewModel;

    public DiscoverSearchCollectEffect(final BrandSearchViewModel brandSearchViewModel, final Continuation<? super DiscoverSearchCollectEffect> continuation) {
        $viewModel = brandSearchViewModel;
        super(2, (Continuation)continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object o, @NotNull final Continuation<?> continuation) {
        // A new object for each run keeps each execution's state separate; the first argument is
        // ignored.
        return (Continuation<Unit>)(Continuation)new DiscoverSearchCollectEffect($viewModel, (Continuation<? super DiscoverSearchCollectEffect>)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DiscoverSearchCollectEffect)this.create(o, (Continuation<? super Unit>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so tracking is skipped.
        ResultKt.throwOnFailure(o);
        $viewModel.trackBrandsSearchEvent();
        return Unit.INSTANCE;
    }
}

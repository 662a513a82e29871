/*
 * Performs a one-time navigation to Discover when the captured DiscoverSearchState says so.
 * invokeSuspend reads getShouldNavToDiscover, calls the navigation callback, then writes false to
 * the search repository's shouldNavToDiscover flow through the view model; it never suspends.
 * create copies all three captured values into a fresh instance for each run.
 */
package app.search;

import app.brandsearch.BrandSearchViewModel;

import search.state.DiscoverSearchState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.search.views.screens.DiscoverSearchRouteKt$DiscoverSearchRoute$2", f = "DiscoverSearchRoute.kt", l = {}, m = "invokeSuspend")
public final class DiscoverSearchRouteEffect extends SuspendLambda implements Function2 {
    // A state snapshot taken when the block is built; later state changes are not seen by this
    // instance.
    public final /* synthetic */ DiscoverSearchState L$0;
    public final /* synthetic */ Function0<Unit> $onNavigateToDiscover;
    public final /* synthetic */ BrandSearchViewModel $viewModel;

    public DiscoverSearchRouteEffect(final DiscoverSearchState discoverSearchState, final Function0<Unit> function0, final BrandSearchViewModel brandSearchViewModel, final Continuation continuation) {
        super(2, (Continuation)continuation);
        this.L$0 = discoverSearchState;
        $onNavigateToDiscover = function0;
        $viewModel = brandSearchViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object o, @NotNull final Continuation<?> continuation) {
        // Every copy shares the same state, callback and view model; the first argument is not
        // kept.
        return (Continuation<Unit>)(Continuation)new DiscoverSearchRouteEffect(this.L$0, $onNavigateToDiscover, $viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DiscoverSearchRouteEffect)this.create(o, (Continuation<? super Unit>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // When the flag is false nothing happens and Unit is returned.
        if (this.L$0.getShouldNavToDiscover()) {
            $onNavigateToDiscover.invoke();
            // Navigation is invoked before the flow is reset, so an exception in the callback
            // leaves the flag true.
            final kotlinx.coroutines.flow.MutableStateFlow shouldNavToDiscoverFlow = $viewModel.searchRepository.getShouldNavToDiscoverFlow();
            // reset the flag so the navigation happens only once
            shouldNavToDiscoverFlow.l(null, false);
        }
        return Unit.INSTANCE;
    }
}

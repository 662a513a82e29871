/*
 * Runs as a coroutine body that checks the screen state and, only when it is a Success view state,
 * starts a loading job on the view model's own scope. The loader is launched, not awaited, so this
 * body returns at once while the load continues on the view model scope, independent of this
 * effect's scope. create rebuilds the instance with the same view model and state holder for each
 * launch, and the state is read when the body runs.
 */
package app.friends.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import zenvidex.ScreenState;
import zenvidex.SweepsResultsLoader;
import zenvidex.SweepsResultsViewModel;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.zenvidex.views.SweepsResultsRouteKt$SweepResultRoute$8", f = "SweepsResultsRoute.kt", l = {}, m = "invokeSuspend")
public final class SweepResultRouteNavigationEffect extends SuspendLambda implements Function2 {
    public final State<ScreenState> $navState;
    public final SweepsResultsViewModel $viewModel;

    public SweepResultRouteNavigationEffect(SweepsResultsViewModel sweepsResultsViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sweepsResultsViewModel;
        this.$navState = mutableState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SweepResultRouteNavigationEffect(this.$viewModel, (MutableState) this.$navState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SweepResultRouteNavigationEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any other ScreenState value leaves the view model untouched and starts no load.
        if (this.$navState.getValue() instanceof ScreenState.ViewState.Success) {
            SweepsResultsViewModel viewModel = this.$viewModel;
            // getClass is called only for its null check: a null view model throws
            // NullPointerException here, before anything is launched.
            viewModel.getClass();
            // The mask 3 makes launch$default use its defaults for the first two arguments, the
            // context and the start mode, so the job takes the view model scope's context and the
            // default start.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SweepsResultsLoader(viewModel, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a one-shot coroutine body that passes the current navigation result to a callback and
 * then resets the view model's navigation value to None. Both State fields are read when the body
 * runs, not when it is built, so each run sees their latest values. create copies the three
 * captured references into a fresh instance for every launch. invoke builds that instance and runs
 * invokeSuspend directly, and nothing in the body suspends.
 */
package app.friends.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import zenvidex.NavigationEvent;
import zenvidex.SweepsResultsViewModel;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.zenvidex.views.SweepsResultsRouteKt$SweepResultRoute$7", f = "SweepsResultsRoute.kt", l = {}, m = "invokeSuspend")
public final class SweepResultRouteEffect extends SuspendLambda implements Function2 {
    public final State<Function1<NavigationEvent, Unit>> $onResult;
    public final State<NavigationEvent> $resultState;
    public final SweepsResultsViewModel $viewModel;

    public SweepResultRouteEffect(SweepsResultsViewModel sweepsResultsViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sweepsResultsViewModel;
        this.$onResult = mutableState;
        this.$resultState = mutableState2;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SweepResultRouteEffect(this.$viewModel, (MutableState) this.$onResult, (MutableState) this.$resultState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SweepResultRouteEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback is read from its State at this point, so the most recent lambda is used
        // rather than the one present when this effect was created.
        this.$onResult.getValue().invoke(this.$resultState.getValue());
        // The reset happens only after the callback returns; if the callback throws, the
        // navigation value keeps its event.
        this.$viewModel.navigation.setValue(NavigationEvent.None.INSTANCE);
        return Unit.INSTANCE;
    }
}

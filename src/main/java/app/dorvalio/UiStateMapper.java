/*
 * Combines a LocationResult2 with a loading flag into the UI state that is shown. While loading is
 * true, it substitutes LoadStep.ShowVideo.INSTANCE for the incoming state. Otherwise it passes the
 * state through unchanged. It never suspends and returns its value directly from invokeSuspend.
 */
package app.dorvalio;

import app.coroutines.Continuation;
import app.coroutines.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.ResultKt;
import app.coroutines.SuspendLambda;
import app.util.function.SuspendFunction3;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retail.LocationResult2;

@DebugMetadata(
   c = "com.eldatra.belvino.viewmodel.DorvaLioViewModel$uiStateFlow$1",
   f = "DorvaLioViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UiStateMapper extends SuspendLambda implements SuspendFunction3 {
    public LocationResult2 uiState;
    public boolean loading;

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LocationResult2 uiState = this.uiState;
        boolean loading = this.loading;
        // The incoming uiState is ignored entirely whenever loading is true, whatever it contains.
        return loading ? (LocationResult2.LoadStep.ShowVideo.INSTANCE) : uiState;
    }

    /* Creates a fresh instance bound to the given arguments and runs it */
    @Override
    public final Object invoke(Object state, Object isLoading, Object continuation) {
        LocationResult2 uiState = (LocationResult2) state;
        // A null isLoading throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException, before any instance is created.
        boolean loading = (Boolean) isLoading;
        Continuation cont = (Continuation) continuation;
        // A separate instance per call keeps the uiState and loading fields of concurrent
        // invocations apart.
        UiStateMapper lambda = new UiStateMapper(3, cont);
        lambda.uiState = uiState;
        lambda.loading = loading;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public UiStateMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

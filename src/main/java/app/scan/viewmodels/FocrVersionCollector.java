/*
 * A suspend lambda taking one value plus a continuation that never suspends and always yields
 * FocrVersion.V3, whatever value it is handed.
 */
package app.scan.viewmodels;

import scan.FocrVersion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    f = "ScantronViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel$focrVersion$1"
)
public final class FocrVersionCollector extends SuspendLambda implements Function2 {
    // Captured ViewModel
    public final ScantronViewModel viewModel;

    // Constructor taking receiver and continuation
    public FocrVersionCollector(ScantronViewModel viewModel, Continuation<? super FocrVersionCollector> completion) {
        // Arity 2 is the single flow value plus the continuation.
        super(2, (Continuation) completion);  // arity 2
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        // The incoming value is dropped, and only the captured view model is carried into the
        // fresh instance.
        return (Continuation<Unit>) (Continuation) new FocrVersionCollector(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // resume result.
        return ((FocrVersionCollector) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Unit never holds a failure, so this throws only if the lambda is resumed with one.
        ResultKt.throwOnFailure($result);
        return FocrVersion.V3;
    }
}

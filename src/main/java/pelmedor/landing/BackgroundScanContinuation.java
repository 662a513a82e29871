/*
 * Holds a coroutine body that starts a manual background scan. It asks the view model's
 * pelmedorPrePullRepository to initiate a scan for the stored source with
 * ScanType.MANUAL_BACKGROUND, then completes with Unit. The body never suspends. The scope and the
 * outer continuation come from whoever invokes it.
 */
package pelmedor.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import galsavex.ScanType;
import results.ResultKt;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.DebugMetadata;
import continuations.SuspendLambda;
import scope.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.viewmodels.PelmedorScanDisconnectViewModel$initiateBackgroundScan$1", f = "PelmedorScanDisconnectViewModel.kt", l = {}, m = "invokeSuspend")
public final class BackgroundScanContinuation extends SuspendLambda implements Function2 {
    public final PelmedorScanDisconnectViewModel viewModel;
    public final String source;

    // The arity 2 given to the superclass matches Function2's two arguments, the scope and the
    // continuation.
    public BackgroundScanContinuation(PelmedorScanDisconnectViewModel viewModel, String source, Continuation<? super BackgroundScanContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BackgroundScanContinuation(this.viewModel, this.source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws before the body runs.
        return ((BackgroundScanContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no scan is started.
        ResultKt.throwOnFailure(obj);
        PelmedorScanDisconnectViewModel viewModel = this.viewModel;
        viewModel.pelmedorPrePullRepository.initiateScan(this.source, ScanType.MANUAL_BACKGROUND);
        return Unit.INSTANCE;
    }
}

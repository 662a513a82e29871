package app.scan.viewmodels;

import app.scan.state.IndicatorBarUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * True when at least one of date, store or total was found and isPartial is false.
 */
@DebugMetadata(
    f = "ScantronViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel$isPartialInformationCaptured$1"
)
public final class PartialInformationCapturedCollector extends SuspendLambda implements Function3 {
    // Lambda arguments, stored before invokeSuspend runs
    public IndicatorBarUiState captureFlags;
    // When this is true, the result is always false, whatever was captured.
    public boolean isPartial;


    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);

        // Check if ALL three main categories are missing
        // All false means nothing captured, any true means something captured
        boolean result =
            !captureFlags.isDateFound &&
            !captureFlags.isStoreFound &&
            !captureFlags.isTotalFound;

        // Return true if something was captured and the flag is not set
        return !isPartial && !result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arity 3 is two values plus the continuation.
        PartialInformationCapturedCollector collector = new PartialInformationCapturedCollector(
            3,
            (Continuation) p3  // Cast to Continuation directly
        );
        collector.captureFlags = (IndicatorBarUiState) p1;
        collector.isPartial = (Boolean) p2;

        return collector.invokeSuspend(Unit.INSTANCE);
    }

    public PartialInformationCapturedCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}

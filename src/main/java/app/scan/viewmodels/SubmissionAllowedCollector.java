/*
 * Combines two flags into whether submission is allowed, returning true when either is set and
 * never suspending.
 */
package app.scan.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    f = "ScantronViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel$isSubmissionAllowed$1"
)
public final class SubmissionAllowedCollector extends SuspendLambda implements Function3 {
    // Lambda arguments, stored before invokeSuspend runs
    public boolean isCaptureAllowed;
    public boolean isSubmitting;

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke resumes with Unit, so this does not throw on that path.
        ResultKt.throwOnFailure($result);

        // Allow submission if either flag is set
        boolean result = isCaptureAllowed || isSubmitting;
        // For example, capture not allowed but submitting gives true, and only both false gives
        // false.
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arity 3 is the two flags plus the continuation in p3, and each call gets its own
        // instance so concurrent combinations share no fields.
        SubmissionAllowedCollector collector = new SubmissionAllowedCollector(
            3,
            (Continuation) p3  // Cast to Continuation directly
        );
        collector.isCaptureAllowed = (Boolean) p1;
        // A null in p1 or p2 throws NullPointerException when unboxed.
        collector.isSubmitting = (Boolean) p2;

        return collector.invokeSuspend(Unit.INSTANCE);
    }

    public SubmissionAllowedCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}

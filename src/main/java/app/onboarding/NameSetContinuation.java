/*
 * A coroutine body that is invoked with a Set as its first argument and stores that set into the
 * view model's invalidWords field, replacing the previous value. create builds a fresh instance
 * bound to the same view model and parks the argument in L$0. invoke runs create, then
 * invokeSuspend once, which never suspends and returns Unit.
 */
package app.onboarding;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: DefaultOnboardingNameStateHolder.kt */
@DebugMetadata(c = "com.lanlevan.lanlevan.auth.states.DefaultOnboardingNameStateHolder$1", f = "DefaultOnboardingNameStateHolder.kt", l = {}, m = "invokeSuspend")
public final class NameSetContinuation extends SuspendLambda implements Function2 {
    // Holds the argument from create until invokeSuspend reads it; invoke already casts it to Set,
    // so a non-Set argument fails there with ClassCastException.
    public Object L$0;
    public final NameEntryViewModel this$0;

    public NameSetContinuation(NameEntryViewModel nameEntryViewModel, Continuation<? super NameSetContinuation> continuation) {
        // Arity 2 matches Function2: the Set value and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = nameEntryViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        NameSetContinuation nameSetContinuation = new NameSetContinuation(this.this$0, (Continuation) continuation);
        nameSetContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) nameSetContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NameSetContinuation) (Object) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so a failed resume ends before
        // invalidWords is touched.
        ResultKt.throwOnFailure($result);
        Set set = (Set) this.L$0;
        // The reference is stored as given; a null argument leaves invalidWords null.
        this.this$0.invalidWords = set;
        return Unit.INSTANCE;
    }
}

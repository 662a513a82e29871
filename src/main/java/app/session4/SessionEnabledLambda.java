/*
 * Wraps a suspending function of a Boolean that returns the Boolean it was given. invoke unboxes
 * the argument, create builds a fresh instance holding it, and invokeSuspend hands it back boxed.
 */
package app.session4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.glance.session.SessionWorkerKt$runSession$5", f = "SessionWorker.kt", l = {}, m = "invokeSuspend")
public final class SessionEnabledLambda extends SuspendLambda implements Function2 {
    public boolean enabled;

    public SessionEnabledLambda() {
        super(0);
        throw null;
    }

    public SessionEnabledLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing a null argument throws NullPointerException, so callers must pass a non-null
        // Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // For invoke(true, k), create(TRUE, k) stores enabled = true on a new instance, then
        // invokeSuspend(Unit) returns Boolean.TRUE.
        return ((SessionEnabledLambda) (Object) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before enabled is read.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.enabled);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each call returns a new instance with arity 2, so separate invocations never share the
        // enabled field.
        SessionEnabledLambda sessionEnabledLambda = new SessionEnabledLambda(2, continuation);
        sessionEnabledLambda.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) sessionEnabledLambda;
    }
}

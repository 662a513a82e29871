/*
 * Coroutine body that, once launched, calls a() on the captured target only when shouldClear was
 * true, and otherwise finishes at once. create makes a fresh instance carrying the same two
 * captured values for each run, and invoke builds one and runs invokeSuspend directly with Unit.
 * The body has no suspension point, so it completes within that first call.
 */
package app.otp.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import o2.t_2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.phoneverification.views.components.verify.OutlinedOtpTextFieldKt$OutlinedOtpTextField$6$1", f = "OutlinedOtpTextField.kt", l = {}, m = "invokeSuspend")
public final class OutlinedOtpClearEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean $shouldClear;
    public final t_2 $target;

    public OutlinedOtpClearEffect(boolean shouldClear, t_2 target, Continuation<? super OutlinedOtpClearEffect> continuation) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.$shouldClear = shouldClear;
        this.$target = target;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OutlinedOtpClearEffect(this.$shouldClear, this.$target, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OutlinedOtpClearEffect) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failure, before the target is touched.
        ResultKt.throwOnFailure(obj);
        if (!this.$shouldClear) {
            return Unit.INSTANCE;
        }
        this.$target.a();
        return Unit.INSTANCE;
    }
}

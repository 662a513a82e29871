/*
 * Runs a no-argument callback once inside a coroutine. invoke makes a fresh copy through create
 * with the same callback, then runs invokeSuspend. That body checks the incoming result, calls the
 * callback and returns Unit.INSTANCE. It never suspends, so the callback has finished by the time
 * invoke returns.
 */
package app.galsavex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: JavaScriptConnectionScreen.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.views.screens.JavaScriptConnectionScreenKt$JavaScriptConnectionScreen$5$1", f = "JavaScriptConnectionScreen.kt", l = {}, m = "invokeSuspend")
public final class JavaScriptConnectionRetryEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Shared by every copy create makes, so each run calls the same callback.
    public final Function0<Unit> $callback;

    public JavaScriptConnectionRetryEffect(Function0<Unit> function0, kotlin.coroutines.Continuation<? super JavaScriptConnectionRetryEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$callback = function0;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new JavaScriptConnectionRetryEffect(this.$callback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; create ignores it.
        return ((JavaScriptConnectionRetryEffect) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, it is thrown here and the callback is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        // An exception from the callback propagates out of invokeSuspend and invoke.
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}

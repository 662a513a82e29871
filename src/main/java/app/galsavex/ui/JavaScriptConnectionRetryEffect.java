package app.galsavex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: JavaScriptConnectionScreen.kt */
@s31.e_2(c = "com.lanlevan.lanlevan.pelmedor.views.screens.JavaScriptConnectionScreenKt$JavaScriptConnectionScreen$5$1", f = "JavaScriptConnectionScreen.kt", l = {}, m = "invokeSuspend")
public final class JavaScriptConnectionRetryEffect extends s31.i_2 implements Function2 {
    public final Function0<Unit> $callback;

    public JavaScriptConnectionRetryEffect(Function0<Unit> function0, q31.a_2<? super JavaScriptConnectionRetryEffect> continuation) {
        super(2, (q31.a_2) continuation);
        this.$callback = function0;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        // Only the callback is carried over, so each launch runs a fresh instance with the same
        // callback.
        return (q31.a_2<Unit>) (q31.a_2) new JavaScriptConnectionRetryEffect(this.$callback, (q31.a_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the fresh copy at once. With no suspension point, it finishes in a single step.
        return ((JavaScriptConnectionRetryEffect) (Object) create((x61.i0_2) coroutineScope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
        n31.t_2.b(obj);
        // The callback runs once per launch on the coroutine's thread, and any exception it throws
        // propagates out of this effect.
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}

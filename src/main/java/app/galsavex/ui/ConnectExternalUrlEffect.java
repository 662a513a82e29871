package app.galsavex.ui;

import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: JavaScriptConnectionScreen.kt */
@s31.e_2(c = "com.lanlevan.lanlevan.pelmedor.views.screens.JavaScriptConnectionScreenKt$JavaScriptConnectionScreen$6", f = "JavaScriptConnectionScreen.kt", l = {}, m = "invokeSuspend")
public final class ConnectExternalUrlEffect extends s31.i_2 implements Function2 {
    public final Function1<String, Unit> $onUrl;
    public final JavaScriptConnectionState $state;

    public ConnectExternalUrlEffect(Function1<? super String, Unit> function1, JavaScriptConnectionState javaScriptConnectionState, q31.a_2<? super ConnectExternalUrlEffect> continuation) {
        super(2, (q31.a_2) continuation);
        this.$onUrl = (Function1<String, Unit>) function1;
        this.$state = javaScriptConnectionState;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        // The copy keeps the same callback and the same state object.
        return (q31.a_2<Unit>) (q31.a_2) new ConnectExternalUrlEffect(this.$onUrl, this.$state, (q31.a_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConnectExternalUrlEffect) (Object) create((x61.i0_2) coroutineScope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
        n31.t_2.b(obj);
        // The cast assumes the state is ConnectExternalUrl. Any other JavaScriptConnectionState
        // throws ClassCastException here.
        String url = ((JavaScriptConnectionState.ConnectExternalUrl) this.$state).url;
        // The url is passed through unchanged, with no check for null or empty.
        this.$onUrl.invoke(url);
        return Unit.INSTANCE;
    }
}

/*
 * Hands the URL from a JavaScriptConnectionState to a callback. invoke makes a fresh copy through
 * create with the same callback and state, then runs invokeSuspend. That body reads the URL,
 * passes it to $onUrl, and returns Unit.INSTANCE without suspending.
 */
package app.galsavex.ui;

import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/* compiled from: JavaScriptConnectionScreen.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.views.screens.JavaScriptConnectionScreenKt$JavaScriptConnectionScreen$6", f = "JavaScriptConnectionScreen.kt", l = {}, m = "invokeSuspend")
public final class ConnectExternalUrlEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> $onUrl;
    public final JavaScriptConnectionState $state;

    public ConnectExternalUrlEffect(Function1<? super String, Unit> function1, JavaScriptConnectionState javaScriptConnectionState, kotlin.coroutines.Continuation<? super ConnectExternalUrlEffect> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        // Narrowing Function1<? super String> to Function1<String> is sound, since any function
        // that accepts a supertype of String accepts a String.
        this.$onUrl = (Function1<String, Unit>) function1;
        this.$state = javaScriptConnectionState;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ConnectExternalUrlEffect(this.$onUrl, this.$state, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument must be a CoroutineScope or the cast throws; beyond that it is
        // unused, since create ignores it.
        return ((ConnectExternalUrlEffect) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed value is a failure result, before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // $state must be a ConnectExternalUrl here, or the cast throws ClassCastException;
        // whatever getUrl returns, null included, is passed on unchanged.
        String url = ((JavaScriptConnectionState.ConnectExternalUrl) this.$state).getUrl();
        this.$onUrl.invoke(url);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that turns each Boolean it receives into an event on the shared
 * WebSocketFlagLifecycle's lifecycle. invoke builds a fresh instance through create, which copies
 * the Boolean into value, and runs invokeSuspend on it straight away. The body never suspends:
 * true sends a new y01.c_2.a_2.c_3.b_2 built with 0, false sends y01.c_2.a_2.b_2.a, and both
 * return Unit.
 */
package app.websocket;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanlevan.lanlevan.websockets.lifecycles.LegacyWebSocketLifecycle$1", f = "LegacyWebSocketLifecycle.kt", l = {}, m = "invokeSuspend")
public final class LegacyWebSocketLifecycleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<java.lang.Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object> {
    // Holds the Boolean argument for this run and is set only by create.
    public boolean value;
    public final WebSocketFlagLifecycle webSocketLifecycle;

    public LegacyWebSocketLifecycleCollector(WebSocketFlagLifecycle webSocketFlagLifecycle, kotlin.coroutines.Continuation<? super LegacyWebSocketLifecycleCollector> continuation) {
        // Arity 2 matches Function2: the Boolean and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.webSocketLifecycle = webSocketFlagLifecycle;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @org.jetbrains.annotations.NotNull
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(@org.jetbrains.annotations.Nullable java.lang.Object obj, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<?> continuation) {
        LegacyWebSocketLifecycleCollector legacyWebSocketLifecycleCollector = new LegacyWebSocketLifecycleCollector(this.webSocketLifecycle, (kotlin.coroutines.Continuation) continuation);
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        legacyWebSocketLifecycleCollector.value = ((java.lang.Boolean) obj).booleanValue();
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) legacyWebSocketLifecycleCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Boolean bool, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unboxes bool, so a null argument throws before create runs.
        return ((LegacyWebSocketLifecycleCollector) (java.lang.Object) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no event is sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.value) {
            WebSocketFlagLifecycle webSocketFlagLifecycle = this.webSocketLifecycle;
            webSocketFlagLifecycle.lifecycle.a(new y01.c_2.a_2.c_3.b_2(0));
        } else {
            WebSocketFlagLifecycle webSocketFlagLifecycle2 = this.webSocketLifecycle;
            webSocketFlagLifecycle2.lifecycle.a(y01.c_2.a_2.b_2.a);
        }
        return kotlin.Unit.INSTANCE;
    }
}

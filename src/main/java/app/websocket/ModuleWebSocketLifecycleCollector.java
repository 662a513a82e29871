/*
 * Coroutine body that maps each Boolean it receives onto an event for the
 * WebSocketLifecycleModule's lifecycle, in the reverse sense of LegacyWebSocketLifecycleCollector:
 * true sends y01.c_2.a_2.b_2.a and false sends a new y01.c_2.a_2.c_3.b_2 built with 0. invoke runs
 * a fresh instance from create immediately, and invokeSuspend finishes without suspending,
 * returning Unit.
 */
package app.websocket;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lanlevan.lanlevan.websockets.lifecycles.ModuleWebSocketLifecycle$1", f = "ModuleWebSocketLifecycle.kt", l = {}, m = "invokeSuspend")
public final class ModuleWebSocketLifecycleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<java.lang.Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object> {
    // Copied from the argument in create, so each run reads its own copy.
    public boolean value;
    public final WebSocketLifecycleModule webSocketLifecycleModule;

    public ModuleWebSocketLifecycleCollector(WebSocketLifecycleModule webSocketLifecycleModule, kotlin.coroutines.Continuation<? super ModuleWebSocketLifecycleCollector> continuation) {
        // The 2 is the lambda's arity: one Boolean plus the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.webSocketLifecycleModule = webSocketLifecycleModule;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @org.jetbrains.annotations.NotNull
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(@org.jetbrains.annotations.Nullable java.lang.Object obj, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<?> continuation) {
        ModuleWebSocketLifecycleCollector moduleWebSocketLifecycleCollector = new ModuleWebSocketLifecycleCollector(this.webSocketLifecycleModule, (kotlin.coroutines.Continuation) continuation);
        // Casting and unboxing the argument throws ClassCastException for a non-Boolean and
        // NullPointerException for null.
        moduleWebSocketLifecycleCollector.value = ((java.lang.Boolean) obj).booleanValue();
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) moduleWebSocketLifecycleCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final java.lang.Object invoke(java.lang.Boolean bool, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Each invoke gets its own instance, so concurrent calls do not share value.
        return ((ModuleWebSocketLifecycleCollector) (java.lang.Object) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before either event is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.value) {
            WebSocketLifecycleModule webSocketLifecycleModule = this.webSocketLifecycleModule;
            webSocketLifecycleModule.lifecycle.a(y01.c_2.a_2.b_2.a);
        } else {
            WebSocketLifecycleModule webSocketLifecycleModule2 = this.webSocketLifecycleModule;
            webSocketLifecycleModule2.lifecycle.a(new y01.c_2.a_2.c_3.b_2(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}

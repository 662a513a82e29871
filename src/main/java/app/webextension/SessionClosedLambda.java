/*
 * A two-argument suspend lambda whose body clears the engine session of the held ExtensionHost by
 * passing null and false to setSession. invoke builds a fresh copy through create, bound to the
 * given continuation, and runs that copy's body at once. The body has no suspension point, so one
 * call completes it and returns Unit.
 */
package app.webextension;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import concurrency.CoroutineScope;

@DebugMetadata(
        c = "com.eldatra.galsavex.browser.gecko.concept.DefaultComponents$onSessionClosed$1",
        f = "DefaultComponents.kt",
        l = {},
        m = "invokeSuspend")
public final class SessionClosedLambda extends SuspendLambda implements Function2 {

    // Captured host whose engine is reset; every copy made by create reuses this same instance.
    public final ExtensionHost extensionHost;

    public SessionClosedLambda(ExtensionHost extensionHost, Continuation<? super SessionClosedLambda> completion) {
        // The 2 is the lambda's arity, matching the two arguments of Function2.
        super(2, (Continuation) completion);
        this.extensionHost = extensionHost;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SessionClosedLambda(extensionHost, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object throwable) {
        return ((SessionClosedLambda) (Object) create((CoroutineScope) value, (Continuation) throwable)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before the session is touched.
        ResultKt.throwOnFailure(obj);
        extensionHost.getEngine().setSession(null, false);
        return Unit.INSTANCE;
    }
}

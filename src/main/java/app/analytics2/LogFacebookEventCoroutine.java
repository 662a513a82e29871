/*
 * Coroutine body that forwards an analytics event to the sender held by the handler's
 * FlushSettings. invoke builds a fresh copy through create, carrying over the handler and event
 * but ignoring the scope argument, and runs it with Unit as the initial result. There are no
 * suspension points, so the body returns Unit right after one send.
 */
package app.analytics2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import analytics2.AnalyticsEvent;
import app.analytics6.FlushSettings;

@DebugMetadata(c = "com.example.shopper.utils.analytics.AnalyticsEventHandler$logFacebookEvent$1",
        f = "AnalyticsEventHandler.kt", l = {}, m = "invokeSuspend")
public final class LogFacebookEventCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnalyticsEventHandler handler;
    public final AnalyticsEvent $event;

    public LogFacebookEventCoroutine(AnalyticsEventHandler analyticsEventHandler, AnalyticsEvent analyticsEvent,
                                     Continuation<? super LogFacebookEventCoroutine> continuation) {
        this.handler = analyticsEventHandler;
        this.$event = analyticsEvent;
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(@NotNull CoroutineScope coroutineScope,
                               Continuation<? super Unit> continuation) {
        return ((LogFacebookEventCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj,
                                           @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogFacebookEventCoroutine(this.handler, this.$event, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value so nothing is sent; after it, only the event name reaches
        // the sender, with null as the second argument, so the event's params are not forwarded.
        ResultKt.throwOnFailure(obj);
        ((FlushSettings) this.handler.lazyContextHelper.getValue()).sender.send(this.$event.name, null);
        return Unit.INSTANCE;
    }
}

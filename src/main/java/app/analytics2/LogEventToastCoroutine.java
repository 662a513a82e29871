/*
 * Coroutine body that shows an analytics event as a short Android toast, using the handler's
 * application context. invoke builds a fresh copy through create, carrying over the handler and
 * event but not the scope argument, and runs it with Unit as the initial result. The body has no
 * suspension points, so a single invokeSuspend call runs straight through and returns Unit.
 */
package app.analytics2;

import android.content.Context;
import android.widget.Toast;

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

@DebugMetadata(c = "com.example.shopper.utils.analytics.AnalyticsEventHandler$logEventToAndroidConsole$2",
        f = "AnalyticsEventHandler.kt", l = {}, m = "invokeSuspend")
public final class LogEventToastCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnalyticsEventHandler handler;
    public final AnalyticsEvent $event;

    public LogEventToastCoroutine(AnalyticsEventHandler analyticsEventHandler, AnalyticsEvent analyticsEvent,
                                  Continuation<? super LogEventToastCoroutine> continuation) {
        this.handler = analyticsEventHandler;
        this.$event = analyticsEvent;
        super(2, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogEventToastCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogEventToastCoroutine(this.handler, this.$event, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resume value is a failed result, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        Context context = this.handler.appContext;
        AnalyticsEvent analyticsEvent = this.$event;
        // Duration 0 is Toast.LENGTH_SHORT; an event named purchase shows name: purchase on the
        // first line and its params on the next. A toast needs a thread with a Looper, normally
        // the main thread.
        Toast.makeText(context, "name: " + analyticsEvent.name + " \nmessage: " + analyticsEvent.getParams(), 0).show();
        return Unit.INSTANCE;
    }
}

/*
 * Holds the state of a suspended AnalyticsEventHandler.isAppsFlyerEvent call between resumptions:
 * an event name slot, the last result, the resume label and the owning handler.
 */
package app.analytics2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.example.shopper.utils.analytics.AnalyticsEventHandler",
        f = "AnalyticsEventHandler.kt", l = {249}, m = "isAppsFlyerEnabledEvent")
public final class AppsFlyerEnabledEventContinuation extends ContinuationImpl {
    public String eventName;
    public Object result;
    public int label;
    public final AnalyticsEventHandler handler;

    public AppsFlyerEnabledEventContinuation(AnalyticsEventHandler handler,
                                             Continuation<? super AppsFlyerEnabledEventContinuation> continuation) {
        this.handler = handler;
        super((Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the resume point in the low bits but makes label negative;
        // for example, label 1 becomes -2147483647. The call below then passes null as the second
        // argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return AnalyticsEventHandler.isAppsFlyerEvent(this.handler, null, this);
    }
}

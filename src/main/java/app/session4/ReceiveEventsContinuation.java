/*
 * Holds the suspended state of GlanceSession.receiveEvents so that call can pause and later
 * resume. Its fields keep the session, context, callback, channel and latest result, and label
 * records where the call stopped.
 */
package app.session4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.glance.session.Session", f = "Session.kt", l = {87, 89}, m = "receiveEvents")
public final class ReceiveEventsContinuation extends ContinuationImpl {
    public GlanceSession session;
    public Context context;
    public Function1 callback;
    public z61.h_2 channel;
    public Object result;
    public int label;
    public final GlanceSession owner;

    public ReceiveEventsContinuation(GlanceSession owner, Continuation<? super ReceiveEventsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks this
        // frame as being resumed, so receiveEvents reuses it rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receiveEvents(null, null, this);
    }
}

/*
 * Carries the paused state of SessionWorkers.runSession between suspension points. It keeps the
 * context, worker, params, session, timer, state, config, job and latest result in public fields,
 * and label marks the resume point.
 */
package app.session4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.glance.session.SessionWorkerKt", f = "SessionWorker.kt", l = {230, 233}, m = "runSession")
public final class RunSessionContinuation extends ContinuationImpl {
    public Object context;
    public Object worker;
    public Object params;
    public Object session;
    public TimerContextElement timer;
    public y1.e2_2 state;
    public y1.u_2 config;
    public x61.q2_2 job;
    public Object result;
    public int label;

    public RunSessionContinuation() {
        super(null);
        throw null;
    }

    public RunSessionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters runSession with null for every argument and this frame as the continuation.
        // The sign bit just set in label is what marks the call as a resume rather than a fresh
        // start.
        return SessionWorkers.runSession(null, null, null, null, null, this);
    }
}

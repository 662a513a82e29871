/*
 * Stores the paused state of SessionManagerScope.startSession: the session and context it was
 * working with, its latest result and the label of its resume point.
 */
package app.session4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "androidx.glance.session.SessionManagerImpl$scope$1", f = "SessionManager.kt", l = 119, m = "startSession")
public final class StartSessionContinuation extends ContinuationImpl {
    public SessionManagerScope session;
    public Context context;
    public Object result;
    public int label;
    public final SessionManagerScope owner;

    public StartSessionContinuation(SessionManagerScope owner, Continuation<? super StartSessionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // After the sign bit of label flags this frame as a resume, startSession is re-entered
        // with null arguments and this frame.
        return this.owner.startSession(null, null, this);
    }
}

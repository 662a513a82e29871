/*
 * Acts as the coroutine exception handler for a session. When a coroutine in its context fails, it
 * builds a SessionFailureTask with the session, Android context, error and timer scope, and passes
 * that task with the scope to BuildersKt.d.
 */
package app.session4;

import android.content.Context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class SessionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SessionTimerScope scope;
    public final GlanceSession session;
    public final Context context;

    public SessionExceptionHandler(SessionTimerScope scope, GlanceSession session, Context context) {
        // Registering under CoroutineExceptionHandler.Key is what lets coroutine machinery find
        // this element when it looks up the handler in a context.
        super(CoroutineExceptionHandler.Key);
        this.scope = scope;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void handleException(@NotNull Throwable error, @NotNull CoroutineContext coroutineContext) {
        GlanceSession session = this.session;
        Context context = this.context;
        SessionTimerScope scope = this.scope;
        // The error is not rethrown here; it reaches the failure task together with the scope.
        kotlinx.coroutines.BuildersKt.d(scope, null, null, new SessionFailureTask(session, context, error, scope, null), 3);
    }
}

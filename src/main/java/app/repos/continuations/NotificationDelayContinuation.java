/*
 * Carries the state of PelmedorRepository.getNotificationDelay, which can suspend at two points,
 * and resumes it by calling the method again.
 */
package app.repos.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.PelmedorRepository", f = "PelmedorRepository.kt", l = {457, 459}, m = "getNotificationDelay-3nIYWDw")
public final class NotificationDelayContinuation extends ContinuationImpl {
    /* synthetic */ public Object result;
    // With no saved locals, label alone tells which of the two suspension points to continue from.
    public int label;
    public final /* synthetic */ PelmedorRepository this$0;

    public NotificationDelayContinuation(final PelmedorRepository pelmedorRepository, final Continuation<? super NotificationDelayContinuation> continuation) {
        this$0 = pelmedorRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit flags re-entry, so the method continues from label and result.
        this.label |= Integer.MIN_VALUE;
        return this$0.getNotificationDelay(null, this);
    }
}

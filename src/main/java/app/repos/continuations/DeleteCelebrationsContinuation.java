/*
 * Carries the state of CelebrationsRepository.deleteCelebrations while it suspends inside its loop
 * over celebrations, and resumes it by calling the method again.
 */
package app.repos.continuations;

import com.eldatra.celebrations.data.api.models.Celebration;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.CelebrationsRepository", f = "CelebrationsRepository.kt", l = {442}, m = "deleteCelebrations")
public final class DeleteCelebrationsContinuation extends ContinuationImpl {
    public CelebrationsRepository L$0;
    // The iterator and the current Celebration are saved so that resuming continues with the
    // remaining items instead of restarting from the first.
    public Iterator L$1;
    public Celebration L$2;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ CelebrationsRepository this$0;

    public DeleteCelebrationsContinuation(final CelebrationsRepository celebrationsRepository, final Continuation<? super DeleteCelebrationsContinuation> continuation) {
        this$0 = celebrationsRepository;
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, so deleteCelebrations continues its loop from the saved
        // iterator rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this$0.deleteCelebrations(null, this);
    }
}

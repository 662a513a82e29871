/*
 * Carries the state of G11nRepository.saveUpdatedStrings across one suspension and resumes it by
 * calling the method with itself.
 */
package app.repos.continuations;

import com.lanlevan.lanlevan.g11n.datamodels.UpdatedString;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.G11nRepository", f = "G11nRepository.kt", l = {66}, m = "saveUpdatedStrings")
public final class SaveUpdatedStringsContinuation extends ContinuationImpl {
    // The array of UpdatedString passed to saveUpdatedStrings, kept so the resumed call can finish
    // with it.
    public UpdatedString[] L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ G11nRepository this$0;

    public SaveUpdatedStringsContinuation(final G11nRepository g11nRepository, final Continuation<? super SaveUpdatedStringsContinuation> continuation) {
        super((Continuation)continuation);
        this$0 = g11nRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit marks a resumption, so saveUpdatedStrings continues from label with result.
        this.label |= Integer.MIN_VALUE;
        return this$0.saveUpdatedStrings(null, this);
    }
}

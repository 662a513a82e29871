/*
 * Carries the suspended state of a PelmedorRepository credentials lookup and resumes it by calling
 * getCredentialsGroupedByProvider with itself.
 */
package app.repos.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import repos.PelmedorRepository;

@DebugMetadata(c = "com.lanlevan.lanlevan.repos.PelmedorRepository", f = "PelmedorRepository.kt", l = {389}, m = "getCredentialsByProvider")
public final class CredentialsByProviderContinuation extends ContinuationImpl {
    // Repository reference saved before suspending and restored on resume.
    public PelmedorRepository L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ PelmedorRepository this$0;

    public CredentialsByProviderContinuation(final PelmedorRepository pelmedorRepository, final Continuation<? super CredentialsByProviderContinuation> continuation) {
        super((Continuation)continuation);
        this$0 = pelmedorRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells getCredentialsGroupedByProvider that this continuation is being
        // resumed, so it continues from label rather than allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this$0.getCredentialsGroupedByProvider(this);
    }
}

/*
 * Suspended state of DefaultUserRepository.updateUserAfterPhoneVerification, with fields for a
 * repository and a PhoneNumber. On resumption invokeSuspend stores the result, marks the label and
 * re-enters the static updateUserAfterPhoneVerification with the owning repository first and this
 * continuation last.
 */
package app.user.repository;

import app.phone.verification.PhoneNumber;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.user.data.remote.repositories.DefaultUserRepository", f = "DefaultUserRepository.kt", l = {485}, m = "updateUserAfterPhoneVerification")
public final class UpdateAfterVerificationContinuation extends ContinuationImpl {
    public DefaultUserRepository L$0;
    public PhoneNumber L$1;
    public int label;
    public final DefaultUserRepository outer;
    public Object result;

    public UpdateAfterVerificationContinuation(Continuation continuation, DefaultUserRepository defaultUserRepository) {
        super(continuation);
        this.outer = defaultUserRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // High bit set as the Kotlin coroutine marker of a resumed continuation; the other label
        // bits are kept.
        this.label |= Integer.MIN_VALUE;
        return DefaultUserRepository.updateUserAfterPhoneVerification(this.outer, null, null, null, this);
    }
}

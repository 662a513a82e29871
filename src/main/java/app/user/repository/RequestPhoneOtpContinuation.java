/*
 * Suspended state of DefaultUserRepository.requestPhoneVerificationOtp, with fields for a
 * repository, a PhoneVerificationLaunchSource and two strings. On resumption invokeSuspend saves
 * the result, flags the label and calls requestPhoneVerificationOtp again on the owning repository
 * with this continuation as its second argument.
 */
package app.user.repository;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.user.data.remote.repositories.DefaultUserRepository", f = "DefaultUserRepository.kt", l = {384, 387}, m = "requestPhoneVerificationOtp")
public final class RequestPhoneOtpContinuation extends ContinuationImpl {
    public DefaultUserRepository L$0;
    public PhoneVerificationLaunchSource L$1;
    public String L$2;
    public String L$3;
    public int label;
    public final DefaultUserRepository outer;
    public Object result;

    public RequestPhoneOtpContinuation(Continuation continuation, DefaultUserRepository defaultUserRepository) {
        super(continuation);
        this.outer = defaultUserRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit set per the Kotlin coroutine convention for a resumed continuation before
        // re-entering the method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.requestPhoneVerificationOtp(null, this, null);
    }
}

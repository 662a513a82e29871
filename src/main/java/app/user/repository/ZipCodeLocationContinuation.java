/*
 * Suspended state of DefaultUserRepository.getLocationByZipCode: invokeSuspend keeps the
 * resumption result, sets the resumed flag in label and calls getLocationByZipCode again on the
 * owning repository, passing this continuation last.
 */
package app.user.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.user.data.remote.repositories.DefaultUserRepository", f = "DefaultUserRepository.kt", l = {592, 598}, m = "getLocationByZipCode")
public final class ZipCodeLocationContinuation extends ContinuationImpl {
    public int label;
    public final DefaultUserRepository outer;
    public Object result;

    public ZipCodeLocationContinuation(Continuation continuation, DefaultUserRepository defaultUserRepository) {
        super(continuation);
        this.outer = defaultUserRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR keeps the lower label bits intact while adding the Kotlin resumption marker in the
        // sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getLocationByZipCode(false, null, this);
    }
}

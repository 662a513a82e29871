/*
 * Holds the suspension state of DefaultWelroNorRepository.handlePreferenceChange: a state label,
 * the last result and values carried across suspension points. On resume, invokeSuspend stores the
 * result, flags the state and calls handlePreferenceChange again with this continuation and
 * placeholder arguments false and null.
 */
package app.me.welronor;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import coroutinesjvm.DebugMetadata;

@DebugMetadata(
        f = "DefaultWelroNorRepository.kt",
        l = {41, 47, 51, 56, 68},
        m = "handlePreferenceChange",
        c = "com.lanlevan.lanlevan.me.data.DefaultWelroNorRepository")
public final class HandlePreferenceChangeContinuation extends ContinuationImpl {
    public int continuationState;
    public Object result;
    public final DefaultWelroNorRepository owner;
    public DefaultWelroNorRepository repository;
    public String preferenceKey;
    public boolean enabled;

    public HandlePreferenceChangeContinuation(DefaultWelroNorRepository repository, Continuation<? super HandlePreferenceChangeContinuation> completion) {
        super((Continuation)completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // ORs in Integer.MIN_VALUE, setting only the sign bit so the low bits of the label stay
        // intact.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.handlePreferenceChange(false, null, this);
    }
}

/*
 * Holds the suspended state of the repository's makeNSuspendCallsUntilSuccess call so that the
 * call can resume after a suspension. The public fields keep the saved locals. invokeSuspend
 * records the resumed result and re-enters that method, passing this object as its continuation.
 */
package splash.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.splash.repos.ColdStartVideoRepository", f = "ColdStartVideoRepository.kt", l = {133}, m = "makeNSuspendCallsUntilSuccess")
public final class ColdStartRetryContinuation<T> extends ContinuationImpl {
    public ColdStartVideoRepository savedRepository;
    public Function1 block;
    public int n;
    public int attempt;
    public Object result;
    public int retryCount;
    public final ColdStartVideoRepository repository;

    public ColdStartRetryContinuation(ColdStartVideoRepository coldStartVideoRepository, Continuation<? super ColdStartRetryContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = coldStartVideoRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of retryCount stay
        // unchanged for the re-entered call to read.
        this.retryCount |= Integer.MIN_VALUE;
        return this.repository.makeNSuspendCallsUntilSuccess(0, null, this);
    }
}

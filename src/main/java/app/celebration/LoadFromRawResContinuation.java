/*
 * Continuation for the suspending AsyncFetchLottieManager.loadFromRawRes. On resumption,
 * invokeSuspend keeps the resumed value in result and calls loadFromRawRes again with this object,
 * passing 0 and null as its other arguments, so the function can pick up from the state held here.
 */
package app.celebration;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.utils.celebration.AsyncFetchLottieManager", f = "AsyncFetchLottieManager.kt", l = {177}, m = "loadFromRawRes")
public final class LoadFromRawResContinuation extends ContinuationImpl {
    public final AsyncFetchLottieManager owner;
    public int label;
    public Object result;

    public LoadFromRawResContinuation(AsyncFetchLottieManager asyncFetchLottieManager, Continuation<? super LoadFromRawResContinuation> continuation) {
        // The given continuation is the one resumed when loadFromRawRes finishes.
        super((Continuation) continuation);
        this.owner = asyncFetchLottieManager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFromRawRes(0, null, this);
    }
}

/*
 * Continuation object for the suspending ConfettiManager.loadConfettiBitmaps. When that call
 * resumes, invokeSuspend keeps the resumed value and calls loadConfettiBitmaps again with this
 * object, passing null as its first argument, so the function can pick up from the state held
 * here.
 */
package app.celebration;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.utils.celebration.FetchConfettiManager", f = "FetchConfettiManager.kt", l = {114, 115}, m = "buildBitmaps")
public final class BuildBitmapsContinuation extends ContinuationImpl {
    public ConfettiManager manager;
    public final ConfettiManager owner;
    public Object state1;
    public Object state2;
    public int label;

    public BuildBitmapsContinuation(ConfettiManager confettiManager, Continuation<? super BuildBitmapsContinuation> completion) {
        super((Continuation) completion);
        this.owner = confettiManager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // The resumed value is kept in state2 so that loadConfettiBitmaps can read it on re-entry.
        this.state2 = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadConfettiBitmaps(null, this);
    }
}

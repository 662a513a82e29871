/*
 * Keeps the suspended state of JavaScriptConnectionViewModel's onResult, and re-enters
 * JavaScriptConnectionViewModel.handleEvent with that state when resumed.
 */
package pelmedor.landing;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.viewmodels.JavaScriptConnectionViewModel", f = "JavaScriptConnectionViewModel.kt", l = 156, m = "onResult")
public final class JavaScriptOnResultContinuation extends ContinuationImpl {
    public JavaScriptConnectionViewModel viewModel;
    public Object result;
    public int labelBits;
    public final JavaScriptConnectionViewModel owner;

    public JavaScriptOnResultContinuation(JavaScriptConnectionViewModel owner, Continuation<? super JavaScriptOnResultContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // result holds the resumed value. The sign bit set on labelBits lets handleEvent tell this
        // resume from a fresh call, which is why the middle argument can be null here.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return JavaScriptConnectionViewModel.handleEvent(owner, null, this);
    }
}

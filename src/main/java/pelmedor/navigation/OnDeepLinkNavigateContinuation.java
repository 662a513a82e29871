/*
 * Holds resumption state for a suspended call to PelmedorNavigator.onDeepLinkNavigate: the label
 * step counter, the last resumed value and a Function1 slot. When resumed, invokeSuspend records
 * the value, flags label as a resumption, and calls onDeepLinkNavigate again with null arguments
 * and itself as the continuation.
 */
package pelmedor.navigation;

import continuations.Continuation;
import kotlin.jvm.functions.Function1;
import suspending.ContinuationImpl;
import suspending.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.navigation.PelmedorNavigator", f = "PelmedorNavigator.kt", l = {161}, m = "onDeepLinkNavigate")
public final class OnDeepLinkNavigateContinuation extends ContinuationImpl {
    public Function1 callback;
    public int label;
    public Object result;
    public final PelmedorNavigator this$0;

    public OnDeepLinkNavigateContinuation(PelmedorNavigator pelmedorNavigator, Continuation<? super OnDeepLinkNavigateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = pelmedorNavigator;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, not a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onDeepLinkNavigate(null, null, null, this);
    }
}

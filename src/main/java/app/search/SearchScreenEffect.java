/*
 * Consumes a pending visibility request once: when the shared MutableState holds true, it calls
 * a() on the captured focusState and sets the state back to false. invoke builds a fresh instance
 * with the caller's continuation and runs invokeSuspend at once; no step suspends.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.search.views.screens.SearchScreenKt$SearchScreen$2$1$1", f = "SearchScreen.kt", l = {}, m = "invokeSuspend")
public final class SearchScreenEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ o2.t_2 $focusState;
    // Compose state that this block reads and writes; writing false lets the next true trigger the
    // call again.
    public final /* synthetic */ androidx.compose.runtime.MutableState<Boolean> $visibleState;

    public SearchScreenEffect(final o2.t_2 focusState, final androidx.compose.runtime.MutableState<Boolean> visibleState, final Continuation<? super SearchScreenEffect> continuation) {
        $focusState = focusState;
        $visibleState = visibleState;
        super(2, (Continuation)continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object o, @NotNull final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new SearchScreenEffect($focusState, $visibleState, (Continuation<? super SearchScreenEffect>)continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SearchScreenEffect)this.create(o, (Continuation<? super Unit>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Unboxing means a null in the state would throw NullPointerException here; false skips
        // both steps.
        if (((Boolean)$visibleState.getValue()) == true) {
            $focusState.a();
            // Cleared after a() so the call is not repeated while the value stays true.
            $visibleState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}

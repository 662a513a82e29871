/*
 * Runs once as a coroutine: it checks the captured Boolean visibleState and, when it is false,
 * calls callback.a(), finishing with Unit and never suspending. Each start goes through create,
 * which builds a new instance holding the same callback and state, and invoke then runs its body.
 */
package app.camera.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import o2.t_2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.views.screens.ScantronScreenKt$ScantronScreen$2$1", f = "ScantronScreen.kt", l = {}, m = "invokeSuspend")
public final class ScantronScreenEffect extends SuspendLambda implements Function2 {
    public final t_2 callback;
    public final MutableState<Boolean> visibleState;

    public ScantronScreenEffect(t_2 callback, MutableState<Boolean> mutableState, Continuation<? super ScantronScreenEffect> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance from create before invokeSuspend runs with Unit.
        return ((ScantronScreenEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScantronScreenEffect(this.callback, this.visibleState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown here before the state is read.
        ResultKt.throwOnFailure(obj);
        // A true value leaves the callback untouched, and the value is read only once per run.
        if (!this.visibleState.getValue().booleanValue()) {
            this.callback.a();
        }
        return Unit.INSTANCE;
    }
}

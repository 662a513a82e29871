/*
 * A one-shot coroutine body: when run, it reads the Boolean visibleState once and calls
 * callback.a() only if the value is false, then completes with Unit without suspending. create
 * copies the captured callback and state into a fresh instance for each start, and invoke chains
 * create and invokeSuspend.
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

@DebugMetadata(c = "com.lanlevan.lanlevan.scan.views.screens.ScantronScreenCameraXComposeKt$ScantronScreenCameraXCompose$2$1", f = "ScantronScreenCameraXCompose.kt", l = {}, m = "invokeSuspend")
public final class ScantronScreenCameraXEffect extends SuspendLambda implements Function2 {
    public final t_2 callback;
    public final MutableState<Boolean> visibleState;

    public ScantronScreenCameraXEffect(t_2 callback, MutableState<Boolean> mutableState, Continuation<? super ScantronScreenCameraXEffect> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a new instance through create, and runs it at
        // once with Unit as its starting result.
        return ((ScantronScreenCameraXEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScantronScreenCameraXEffect(this.callback, this.visibleState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when started with a failure result. The loaded suspension marker is never
        // returned because the body has no suspension point.
        ResultKt.throwOnFailure(obj);
        // The state is read only at the moment the body runs, so later changes to it do not call
        // the callback again.
        if (!this.visibleState.getValue().booleanValue()) {
            this.callback.a();
        }
        return Unit.INSTANCE;
    }
}

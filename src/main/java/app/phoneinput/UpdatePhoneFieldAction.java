/*
 * Runs, as a coroutine body, a conditional call on a FocusTrigger: when the captured shouldRequest
 * flag is true, request() is called once, otherwise nothing happens. Both values are fixed at
 * construction. create copies them into a new instance for the given continuation, and invoke runs
 * create and then invokeSuspend with Unit.
 */
package app.phoneinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import focus.FocusTrigger;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.phoneverification.views.components.update.UpdatePhoneTextFieldKt$UpdatePhoneTextField$3$1", f = "UpdatePhoneTextField.kt", l = {}, m = "invokeSuspend")
public final class UpdatePhoneFieldAction extends SuspendLambda implements Function2 {
    // Read only when invokeSuspend runs, so the value captured at construction decides the outcome
    // even if the caller's flag changes later.
    public final boolean shouldRequest;
    public final FocusTrigger callback;

    public UpdatePhoneFieldAction(boolean shouldRequest, FocusTrigger callback, Continuation<? super UpdatePhoneFieldAction> continuation) {
        super(2, (Continuation) continuation);
        this.shouldRequest = shouldRequest;
        this.callback = callback;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdatePhoneFieldAction(this.shouldRequest, this.callback, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((UpdatePhoneFieldAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so request is not called in that case.
        ResultKt.throwOnFailure(obj);
        if (this.shouldRequest) {
            this.callback.request();
        }
        return Unit.INSTANCE;
    }
}

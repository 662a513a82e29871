/*
 * A coroutine body that runs the stored click action once and finishes without suspending. invoke
 * builds a fresh copy through create with the same action and runs it at once. The action is
 * stored as a Function0, so the ClickAction passed in must be one.
 */
package app.drarifen;

import actions.ClickAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.play.milestones.views.components.NewUserContentKt$NewUserContent$1$1", f = "NewUserContent.kt", l = {}, m = "invokeSuspend")
public final class NewUserContentSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<Unit> $onClick;

    public NewUserContentSuspendLambda(ClickAction onClick, Continuation continuation) {
        super(2,continuation);
        this.$onClick = onClick;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // A new instance per launch keeps each run's continuation separate while sharing the one
        // action.
        return (Continuation<Unit>) (Continuation) new NewUserContentSuspendLambda((ClickAction) this.$onClick, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NewUserContentSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the action can run.
        ResultKt.throwOnFailure(result);
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}

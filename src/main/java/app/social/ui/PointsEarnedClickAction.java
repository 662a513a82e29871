/*
 * Coroutine body that runs the captured primary-action callback once per launch, inside whatever
 * scope launched it. create copies the callback into a new instance for each continuation, and
 * invoke creates that copy and runs it immediately. The body never suspends and returns Unit.
 */
package app.social.ui;

import app.social.friends.ClickActionHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.screens.PlayScreenKt$PointsEarnedContent$1$1$1$1$1", f = "PlayScreen.kt", l = {}, m = "invokeSuspend")
public final class PointsEarnedClickAction extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onPrimaryAction;

    public PointsEarnedClickAction(ClickActionHandler onPrimaryAction, Continuation continuation) {
        super(2, continuation);
        $onPrimaryAction = onPrimaryAction;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The cast back to ClickActionHandler holds because the constructor only accepts that
        // type.
        return (Continuation<Unit>) (Continuation) new PointsEarnedClickAction((ClickActionHandler) $onPrimaryAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PointsEarnedClickAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs on the launching scope's dispatcher; if it throws, the exception leaves
        // invokeSuspend and fails the coroutine.
        $onPrimaryAction.invoke();
        return Unit.INSTANCE;
    }
}

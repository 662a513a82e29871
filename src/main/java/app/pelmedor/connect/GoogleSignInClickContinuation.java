/*
 * Suspend lambda of two arguments that runs the stored onClick action once and finishes with Unit.
 * It never suspends. create copies it onto a new continuation, and invoke builds that copy and
 * runs it at once, so each call works on its own instance. $onClick must be a SignInClickAction,
 * because create casts it back to that type.
 */
package app.pelmedor.connect;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import scopes.CoroutineScope;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.views.googleSignIn.GoogleSignInScreenKt$GoogleSignInScreen$3$1", f = "GoogleSignInScreen.kt", l = {}, m = "invokeSuspend")
public final class GoogleSignInClickContinuation extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onClick;

    public GoogleSignInClickContinuation(SignInClickAction signInClickAction, Continuation continuation) {
        super(2, continuation);
        this.$onClick = signInClickAction;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new GoogleSignInClickContinuation((SignInClickAction) this.$onClick, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleSignInClickContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before the click action can
        // run.
        ResultKt.throwOnFailure(obj);
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}

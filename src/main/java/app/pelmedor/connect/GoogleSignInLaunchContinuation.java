/*
 * Suspend lambda that launches Google sign-in through a supplied launch function when the given
 * ConnectState calls for it. The state, the launch function and the result launcher are captured
 * at construction. create copies all three onto a new continuation, and invoke builds that copy
 * and runs it at once. The body never suspends and returns Unit in every case.
 */
package app.pelmedor.connect;

import android.content.Intent;

import app.activity.result.PendingResult;
import continuations.Continuation;
import filters.SetFilter;
import intrinsics.CoroutineSingletons;
import launching.ResultLauncher;
import results.ResultKt;
import scopes.CoroutineScope;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.views.googleSignIn.GoogleSignInScreenKt$GoogleSignInScreen$2", f = "GoogleSignInScreen.kt", l = {}, m = "invokeSuspend")
public final class GoogleSignInLaunchContinuation extends SuspendLambda implements Function2 {
    // State read once per run; only its type is checked.
    public final ConnectState $state;
    public final ResultLauncher<Intent, PendingResult> $signInLauncher;
    // Launch function that receives the launcher; it is typed as Function1 but always built from a
    // SetFilter.
    public final Function1<ResultLauncher<Intent, PendingResult>, Unit> $launchSignIn;

    public GoogleSignInLaunchContinuation(ConnectState connectState, SetFilter setFilter, ResultLauncher resultLauncher, Continuation continuation) {
        super(2, continuation);
        this.$state = connectState;
        this.$launchSignIn = setFilter;
        this.$signInLauncher = resultLauncher;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The cast back to SetFilter holds because the constructor accepts only a SetFilter for
        // this field.
        return (Continuation) new GoogleSignInLaunchContinuation(this.$state, (SetFilter) this.$launchSignIn, this.$signInLauncher, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleSignInLaunchContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Launch Google sign-in only when the screen state asks for it.
        if (this.$state instanceof ConnectState.SignInWithGoogle) {
            // For any other ConnectState the launcher is left untouched and nothing is launched.
            this.$launchSignIn.invoke(this.$signInLauncher);
        }
        return Unit.INSTANCE;
    }
}

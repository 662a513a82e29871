/*
 * Coroutine body that calls the stored sign-in callback once and finishes without ever suspending.
 * The coroutine machinery calls invoke with a scope and a continuation. invoke builds a fresh copy
 * through create, which shares the same callback reference, and then runs invokeSuspend on that
 * copy. No state changes between runs, so each launch repeats the callback once.
 */
package app.auth;

import pelmedor.nav.CancelScanAction;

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

@DebugMetadata(c = "com.eldatra.galsavex.feature.impl.views.screens.OAuthSignInScreenKt$OAuthSignInScreen$3$1", f = "OAuthSignInScreen.kt", l = {}, m = "invokeSuspend")
public final class OAuthSignInEffect extends SuspendLambda implements Function2 {
    // The field is typed as Function0, but the constructor only accepts CancelScanAction, so
    // create has to cast it back when it makes a copy.
    public final Function0<Unit> onSignIn;

    public OAuthSignInEffect(CancelScanAction onSignIn, Continuation continuation) {
        super(2, continuation);
        this.onSignIn = onSignIn;
    }

    @NotNull
    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OAuthSignInEffect((CancelScanAction) this.onSignIn, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((OAuthSignInEffect) (Object) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, so the callback is not
        // run after an error.
        ResultKt.throwOnFailure(result);
        this.onSignIn.invoke();
        return Unit.INSTANCE;
    }
}

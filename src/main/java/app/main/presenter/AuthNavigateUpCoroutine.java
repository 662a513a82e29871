/*
 * Runs one call to x() on the presenter's getNavController() result, as a two-argument suspend
 * lambda that takes a coroutine scope and a continuation. Any exception thrown there goes to
 * ErrorReporter instead of escaping. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit straight away, so the body finishes without suspending.
 */
package app.main.presenter;

import app.diagnostics.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.AuthPresenter$performNavigationUp$1", f = "AuthPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: AuthPresenter.kt */
public final class AuthNavigateUpCoroutine extends SuspendLambda implements Function2 {
    // Captured presenter; create copies this reference into each new instance it builds.
    public final AuthPresenter presenter;

    public AuthNavigateUpCoroutine(AuthPresenter authPresenter, Continuation<? super AuthNavigateUpCoroutine> cVar) {
        this.presenter = authPresenter;
        super(2, (Continuation) cVar);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new AuthNavigateUpCoroutine(this.presenter, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only for this call; create ignores it.
        return ((AuthNavigateUpCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getNavController() is not null-checked, so a null controller throws NullPointerException
        // inside this try and is reported like any other Exception.
        try {
            this.presenter.getNavController().x();
        } catch (Exception e) {
            ErrorReporter.INSTANCE.reportError(e, null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Calls x() on the presenter's controller when there is one, then clears the presenter's
 * isBottomSheetShowing flag. It is a scope-and-continuation suspend lambda that never suspends.
 * Exceptions raised in that block go to errorHandlingUtils.handleError with a null second argument
 * rather than to the caller. invoke makes a fresh instance via create and runs it with Unit.
 */
package app.main.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ea.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.MainPresenter$performNavigationUp$1", f = "MainPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: MainPresenter.kt */
public final class MainNavigateUpCoroutine extends SuspendLambda implements Function2 {
    // Presenter whose navController, isBottomSheetShowing and errorHandlingUtils fields the body
    // reads or writes.
    public final MainPresenter presenter;

    public MainNavigateUpCoroutine(MainPresenter mainPresenter, Continuation<? super MainNavigateUpCoroutine> cVar) {
        this.presenter = mainPresenter;
        super(2, (Continuation) cVar);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new MainNavigateUpCoroutine(this.presenter, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainNavigateUpCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            p_2 navController = this.presenter.navController;
            if (navController != null) {
                navController.x();
            }
            // Sits after the null check, so the flag is cleared even without a controller; if x()
            // throws, this line is skipped and the flag keeps its old value.
            this.presenter.isBottomSheetShowing = false;
        } catch (Exception e) {
            this.presenter.errorHandlingUtils.handleError(e, null);
        }
        return Unit.INSTANCE;
    }
}

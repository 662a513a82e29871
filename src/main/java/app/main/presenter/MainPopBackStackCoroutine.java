/*
 * Makes up to three calls on the presenter's controller as a scope-and-continuation suspend
 * lambda. It first calls z($popToId, $inclusive). If that returns false and $upToId is set, it
 * calls z($upToId, false); otherwise it calls y(). The controller field is re-read before each
 * call. create also stores the scope argument in the scope field, and invoke runs a fresh instance
 * at once with Unit.
 */
package app.main.presenter;

import ea.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.MainPresenter$suspendPerformPopBackStackTo$2", f = "MainPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: MainPresenter.kt */
public final class MainPopBackStackCoroutine extends SuspendLambda implements Function2 {
    public final boolean $inclusive;
    public final int $popToId;
    // Optional second id; null skips the second z() attempt and goes straight to y().
    public final Integer $upToId;
    public Object scope;
    public final MainPresenter presenter;

    public MainPopBackStackCoroutine(MainPresenter mainPresenter, int i, boolean z, Integer num, Continuation<? super MainPopBackStackCoroutine> cVar) {
        this.presenter = mainPresenter;
        this.$popToId = i;
        this.$inclusive = z;
        this.$upToId = num;
        super(2, (Continuation) cVar);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> cVar) {
        MainPopBackStackCoroutine coroutine = new MainPopBackStackCoroutine(this.presenter, this.$popToId, this.$inclusive, this.$upToId, (Continuation) cVar);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainPopBackStackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainPresenter mainPresenter = this.presenter;
        p_2 navController = mainPresenter.navController;
        // A null controller, or a true result from the first z(), ends the run with nothing more
        // done.
        if (navController != null && !navController.z(this.$popToId, this.$inclusive)) {
            Number upToId = this.$upToId;
            if (upToId != null) {
                int intValue = upToId.intValue();
                p_2 upToNavController = mainPresenter.navController;
                // The test is whether a Boolean came back, not its value, so a present controller
                // returns here whatever z() gave. For example, a failing first call with $upToId
                // null reaches y(), while with $upToId 4 it returns after z(4, false).
                if ((upToNavController != null ? Boolean.valueOf(upToNavController.z(intValue, false)) : null) != null) {
                    return Unit.INSTANCE;
                }
            }
            p_2 fallbackNavController = mainPresenter.navController;
            if (fallbackNavController != null) {
                fallbackNavController.y();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Calls n() on the presenter's NavController with three arguments: the brands-search destination
 * id from navigationHelper, the captured Bundle and $navArgs. It is a one-argument suspend lambda
 * that takes only a continuation. invoke creates a fresh copy and runs it at once with Unit. The
 * body never suspends, and when the presenter has no controller it returns Unit without doing
 * anything.
 */
package app.main.presenter;

import android.os.Bundle;

import ea.o0_2;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.presenters.MainPresenter$goToBrandsSearch$1$1$1", f = "MainPresenter.kt", l = {}, m = "invokeSuspend")
/* compiled from: MainPresenter.kt */
public final class MainBrandsSearchCoroutine extends SuspendLambda implements Function1 {
    // $bundle and $navArgs are passed through unchanged as the second and third arguments of n();
    // each create call copies the same references into the new instance.
    public final Bundle $bundle;
    public final o0_2 $navArgs;
    public final MainPresenter presenter;

    public MainBrandsSearchCoroutine(MainPresenter mainPresenter, Bundle bundle, o0_2 navOptions, Continuation<? super MainBrandsSearchCoroutine> cVar) {
        this.presenter = mainPresenter;
        this.$bundle = bundle;
        this.$navArgs = navOptions;
        super(1, (Continuation) cVar);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new MainBrandsSearchCoroutine(this.presenter, this.$bundle, this.$navArgs, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((MainBrandsSearchCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainPresenter mainPresenter = this.presenter;
        NavController navController = mainPresenter.navController;
        // A null controller is a silent no-op; exceptions from n() are not caught here and reach
        // whoever called invoke.
        if (navController != null) {
            navController.n(mainPresenter.navigationHelper.brandsSearchDestinationId, this.$bundle, this.$navArgs);
        }
        return Unit.INSTANCE;
    }
}

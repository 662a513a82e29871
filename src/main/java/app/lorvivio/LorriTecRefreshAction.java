/*
 * Calls navigateBack on a captured androidx NavController when run as a coroutine body. create
 * rebuilds the action around a new continuation with the same controller, invoke runs create and
 * then invokeSuspend, and invokeSuspend finishes in one step without suspending.
 */
package app.lorvivio;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.lorritec.views.nav.LorriTecNavHostKt$lorriTecRoute$1$1$1", f = "LorriTecNavHost.kt", l = {}, m = "invokeSuspend")
public final class LorriTecRefreshAction extends SuspendLambda implements Function2 {
    public final NavController navigator;

    public LorriTecRefreshAction(NavController navController2, Continuation<? super LorriTecRefreshAction> continuation) {
        super(2, (Continuation) continuation);
        this.navigator = navController2;
    }

    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LorriTecRefreshAction(this.navigator, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a value of any other type fails with
        // ClassCastException before any navigation; create then ignores the scope that passed the
        // cast.
        return ((LorriTecRefreshAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, before navigateBack is reached.
        ResultKt.throwOnFailure(obj);
        this.navigator.navigateBack();
        return Unit.INSTANCE;
    }
}

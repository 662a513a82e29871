/*
 * A coroutine body that navigates a NavController to a route with the given options and extras,
 * but only if a ready flag reads true when it runs. The constructor captures the controller,
 * route, options, extras and flag, create copies them into a fresh instance and ignores the
 * receiver scope, invoke chains create with invokeSuspend, and invokeSuspend reads the flag once,
 * then either navigates or does nothing. It never suspends or retries.
 */
package nav.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.core.navigation.extensions.NavControllerExtensionsKt$navigateWhenReady$1", f = "NavControllerExtensions.kt", l = {}, m = "invokeSuspend")
public final class NavigateWhenReadyContinuation extends SuspendLambda implements Function2 {
    public final NavController $navController;
    public final Navigator.Extras $navExtras;
    public final NavOptions $navOptions;
    // Typed as State, but the only constructor takes a MutableState, so the casts back to
    // MutableState in create and invokeSuspend always hold.
    public final State<Boolean> $readyFlag;
    public final String $route;


    // The controller must be a NavHostController, even though it is stored as the wider
    // NavController type.
    public NavigateWhenReadyContinuation(NavHostController navController, String str, NavOptions navOptions, Navigator.Extras extras, MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$navController = navController;
        this.$route = str;
        this.$navOptions = navOptions;
        this.$navExtras = extras;
        this.$readyFlag = mutableState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The casts narrow the stored fields back to the constructor's parameter types; they
        // cannot fail, because the constructor only accepts those types.
        NavHostController navController = (NavHostController) this.$navController;
        MutableState<Boolean> mutableState = (MutableState) this.$readyFlag;
        // The receiver obj, the CoroutineScope, is dropped; only the captured values and the
        // continuation reach the new instance.
        return (Continuation<Unit>) (Continuation) new NavigateWhenReadyContinuation(navController, this.$route, this.$navOptions, this.$navExtras, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateWhenReadyContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A false flag makes this run a no-op; nothing here waits for the flag or runs again when
        // it later turns true.
        if (((Boolean) ((MutableState) this.$readyFlag).getValue()).booleanValue()) {
            this.$navController.navigate(this.$route, this.$navOptions, this.$navExtras);
        }
        return Unit.INSTANCE;
    }
}

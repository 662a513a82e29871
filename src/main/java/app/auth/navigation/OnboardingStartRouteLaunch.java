/*
 * Runs a one-shot coroutine body that sends onboarding navigation to its first backup step. The
 * constructor captures a view model, a NavHostController and a completion action. create copies
 * those into a new instance bound to a fresh continuation, and invoke calls create and then
 * invokeSuspend. invokeSuspend never suspends: it rethrows a failed resume result, builds pop-up
 * navigation options and hands everything to the view model's onNavigateNext.
 */
package app.auth.navigation;

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.onboarding.BackupStep;
import onboarding2.OnboardingNavGraphViewModel;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.auth.views.navigation.OnboardingNavGraphKt$onboardingStartRoute$1$1", f = "OnboardingNavGraph.kt", l = {}, m = "invokeSuspend")
public final class OnboardingStartRouteLaunch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingNavGraphViewModel $navigator;
    public final androidx.navigation.NavHostController $navController;
    public final Function0<Unit> $onComplete;

    public OnboardingStartRouteLaunch(OnboardingNavGraphViewModel onboardingNavGraphViewModel, androidx.navigation.NavHostController navController, NavigateToMainActivityAction navigateToMainActivityAction, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches Function2: a coroutine scope receiver plus the continuation.
        super(2, continuation);
        this.$navigator = onboardingNavGraphViewModel;
        this.$navController = navController;
        this.$onComplete = navigateToMainActivityAction;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is thrown here, before any navigation
        // happens.
        kotlin.ResultKt.throwOnFailure(obj);
        OnboardingNavGraphViewModel onboardingNavGraphViewModel = this.$navigator;
        androidx.navigation.NavHostController navController = this.$navController;
        Function0<Unit> function0 = this.$onComplete;
        BackupStep.Start start = BackupStep.Start.INSTANCE;
        String routeString = Route.StartRoute.INSTANCE.getRoute();
        // Pops back to the onboarding start destination inclusively, so Start isn't left twice on
        // the back stack; the pop target is resolved by the route (its id is the route's hash).
        androidx.navigation.NavOptions navOptions = new androidx.navigation.NavOptions.Builder().setPopUpTo(routeString, true).build();
        // onNavigateNext receives the Start step, the controller, the options built above and the
        // completion action, which is passed along here without being called.
        onboardingNavGraphViewModel.onNavigateNext(start, navController, function0, false, navOptions);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        // The cast back to NavigateToMainActivityAction holds because the constructor accepts only
        // that type for the completion action.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new OnboardingStartRouteLaunch(this.$navigator, this.$navController, (NavigateToMainActivityAction) this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create ignores the scope argument, and each call runs the body on a fresh instance
        // rather than on this one.
        return ((OnboardingStartRouteLaunch) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

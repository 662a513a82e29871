/*
 * A two-argument coroutine body (a CoroutineScope and a Continuation) that captures a use-points
 * content state, an education state, a list state and a rewards callback. invoke builds a fresh
 * instance through create with the given continuation and runs invokeSuspend on it, so each launch
 * works on its own copy of the captured values. invokeSuspend rethrows a failed resume value and
 * then returns Unit without suspending.
 */
package app.rewards.featured;

import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import listui.ListState;

import org.jetbrains.annotations.NotNull;

import app.rewards.usepoints.UsePointsState;

import app.viewstate.EducationState;

/**
 * Ties this class to its Kotlin source file and method so coroutine debug traces can name them.
 */
@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.ui.usepoints.views.UsePointsScreenKt$UsePoints$2", f = "UsePointsScreen.kt", l = {278}, m = "invokeSuspend")
public final class UsePointsLambda extends SuspendLambda implements Function2 {
    public final ListState listState;
    public final Function0<Unit> onDone;
    public final EducationState parent;
    public final UsePointsState.ContentState state;

    // super(2, ...) gives the lambda an arity of two to match Function2, and the callback is kept
    // in a field typed as Function0<Unit>, which it must be assignable to.
    public UsePointsLambda(UsePointsState.ContentState contentState, EducationState educationState, ListState listState, RewardsEventCallback rewardsEventCallback, Continuation continuation) {
        super(2, continuation);
        this.state = contentState;
        this.parent = educationState;
        this.listState = listState;
        this.onDone = rewardsEventCallback;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        EducationState educationState = this.parent;
        Function0<Unit> function0 = this.onDone;
        // onDone is cast back to RewardsEventCallback because the constructor takes that type; the
        // cast holds because the constructor is the only place the final field is written, always
        // from a RewardsEventCallback.
        return (Continuation<Unit>) (Continuation) new UsePointsLambda(this.state, educationState, this.listState, (RewardsEventCallback) function0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UsePointsLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries an exception, throwOnFailure rethrows it here, so a failed
        // resume ends the body instead of being treated as success.
        ResultKt.throwOnFailure(obj);
        boolean z2 = this.state instanceof UsePointsState.ContentState.SuccessState;
        return Unit.INSTANCE;
    }
}

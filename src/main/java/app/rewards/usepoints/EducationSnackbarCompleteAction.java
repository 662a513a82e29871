/*
 * A suspend block, run in a coroutine scope, that resets the view model's education snackbar state
 * to Idle. invoke creates a fresh instance bound to the same view model and runs it immediately;
 * the block never suspends and completes with Unit.
 */
package app.rewards.usepoints;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.viewstate.EducationState;

@DebugMetadata(c="com.lanlevan.lanlevan.rewards.ui.usepoints.UsePointsViewModel$onEducationSnackbarComplete$1", f="UsePointsViewModel.kt", l={}, m="invokeSuspend")
public final class EducationSnackbarCompleteAction
extends SuspendLambda
implements Function2 {
    public final UsePointsViewModel viewModel;

    public EducationSnackbarCompleteAction(UsePointsViewModel usePointsViewModel, Continuation<? super EducationSnackbarCompleteAction> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = usePointsViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object object, @NotNull Continuation<?> continuation) {
        // The scope argument is ignored; only the view model is carried into the new instance.
        return (Continuation)new EducationSnackbarCompleteAction(this.viewModel, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = this.create((CoroutineScope)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        return ((EducationSnackbarCompleteAction)object).invokeSuspend(object2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumption value before any state is touched.
        ResultKt.throwOnFailure(object);
        // Replaces the current value of educationSnackbarState with the Idle singleton.
        this.viewModel.educationSnackbarState.setValue((Object)EducationState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}

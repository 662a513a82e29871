/*
 * Coroutine body for a one-shot screen effect. When launched, it checks the shared showDialog
 * state; if the flag is true, it calls the view model's a() and then clears the flag. create
 * builds a fresh copy bound to a new continuation, and invoke creates that copy and runs it at
 * once. There are no suspension points, so the body finishes in a single pass.
 */
package app.social.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.screens.FindFriendsScreenKt$FindFriendsScreen$1$1", f = "FindFriendsScreen.kt", l = {}, m = "invokeSuspend")
public final class FindFriendsDialogEffect extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $showDialog;
    public final o2.t_2 $viewModel;

    public FindFriendsDialogEffect(o2.t_2 viewModel, MutableState<Boolean> showDialog, Continuation<? super FindFriendsDialogEffect> continuation) {
        super(2, (Continuation) continuation);
        $viewModel = viewModel;
        $showDialog = showDialog;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is not stored; only the two captured values carry over into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new FindFriendsDialogEffect(this.$viewModel, this.$showDialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindFriendsDialogEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; when started through invoke, obj
        // is Unit.
        ResultKt.throwOnFailure(obj);
        MutableState<Boolean> showDialog = this.$showDialog;
        // Gating on the flag means a relaunch after the flag was cleared does nothing.
        if (((Boolean) showDialog.getValue()).booleanValue()) {
            this.$viewModel.a();
            // Cleared only after a() returns, so a() does not run again until something sets the
            // flag back to true.
            showDialog.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reacts once to the resend load state of a phone verification screen and
 * calls at most one of two click callbacks held in Compose State. create builds a fresh copy bound
 * to the same state and callbacks for each run, and invoke runs that copy to completion without
 * suspending.
 */
package app.phoneverification;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import auth.verification.LoadState;
import auth.verification.VerifyPhoneUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.views.screen.OtpScreenKt$OtpScreen$3",
   f = "OtpScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OtpScreenEffect2 extends SuspendLambda  implements Function2 {
    // Callbacks are read through State at run time, so the latest lambda stored in each holder is
    // the one invoked.
    public final State<Function0<kotlin.Unit>> onResendClick;
    public final State<Function0<kotlin.Unit>> onVerifyClick;
    public final VerifyPhoneUiState state;

    public OtpScreenEffect2(VerifyPhoneUiState state, MutableState onVerifyClick, MutableState onResendClick, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.onVerifyClick = onVerifyClick;
        this.onResendClick = onResendClick;
    }

    @Override
    @NotNull
    public final Continuation create(Object value, @NotNull Continuation completion) {
        // Casts back to MutableState because the constructor takes that type, while the fields
        // store it as read-only State.
        return new OtpScreenEffect2(this.state, (MutableState)this.onVerifyClick, (MutableState)this.onResendClick, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OtpScreenEffect2)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any callback runs.
        ResultKt.throwOnFailure(result);
        LoadState resendUiState = this.state.resendUiState;
        // Only the failure states trigger a callback.
        if(resendUiState instanceof LoadState.Loaded) {
            ;
        } else if(resendUiState instanceof LoadState.Loading) {
            ;
        } else if(resendUiState instanceof LoadState.Empty) {
            ;
        } else if(!(resendUiState instanceof LoadState.LoadFailure.NetworkFailure)) {
            if(resendUiState instanceof LoadState.LoadFailure.ServerFailure) {
               float maxWidth = OtpScreenKt.maxWidth;
               ((Function0)this.onResendClick.getValue()).invoke();
            }
        } else {
            float maxWidth = OtpScreenKt.maxWidth;
            ((Function0)this.onVerifyClick.getValue()).invoke();
        }

        return Unit.INSTANCE;
    }
}

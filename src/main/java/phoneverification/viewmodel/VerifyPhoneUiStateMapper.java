/*
 * Builds a VerifyPhoneScreenState from the input state, the resend state and a lock flag, adding
 * the phone number held by the view model. invoke casts and unboxes its arguments, copies them
 * into a new instance sharing the same view model and bound to the fourth argument as
 * continuation, and evaluates invokeSuspend immediately.
 */
package phoneverification.viewmodel;

import auth.verification.LoadState;
import auth.verification.PhoneInputState;
import verification.VerifyPhoneScreenState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel$uiState$2",
   f = "VerifyPhoneViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VerifyPhoneUiStateMapper extends SuspendLambda implements Function4 {
   public PhoneInputState verifyState;
   public LoadState resendState;
   public boolean isLocked;
   public final VerifyPhoneViewModel viewModel;

   public VerifyPhoneUiStateMapper(VerifyPhoneViewModel viewModel, Continuation<? super VerifyPhoneUiStateMapper> completion) {
      super(4, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PhoneInputState verifyState = this.verifyState;
      LoadState resendState = this.resendState;
      // Same rule as VerifyPhoneResendButtonState: enabled only when not locked, the input is
      // neither loading nor on a route, and the resend is not loading; with the lock set it gives
      // false whatever the states are.
      boolean isSendAgainButtonEnabled = !this.isLocked && !(verifyState instanceof PhoneInputState.LoadingPhoneInputState) && !(verifyState instanceof PhoneInputState.PhoneInputRouteState) && !(resendState instanceof LoadState.Loading);
      // The phone number is read from the view model each time this runs, so every built state
      // reflects its current value.
      return new VerifyPhoneScreenState((String) this.viewModel.phoneNumber.getValue(), verifyState, resendState, isSendAgainButtonEnabled);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      PhoneInputState verifyState = (PhoneInputState) p1;
      LoadState resendState = (LoadState) p2;
      boolean isLocked = (Boolean) p3;
      Continuation completion = (Continuation) p4;
      VerifyPhoneUiStateMapper lambda = new VerifyPhoneUiStateMapper(this.viewModel, completion);
      lambda.verifyState = verifyState;
      lambda.resendState = resendState;
      lambda.isLocked = isLocked;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}

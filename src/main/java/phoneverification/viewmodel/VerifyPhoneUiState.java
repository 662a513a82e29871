/*
 * Merges five inputs, namely the input state, the resend state, a phone string, a loading flag and
 * the send-again SyncMode, into one VerifyPhoneUiStateWithHelp for the verify screen. invoke casts
 * the first five arguments, unboxes the flag, stores everything in a new instance that shares the
 * view model and takes the sixth argument as continuation, then evaluates invokeSuspend at once.
 */
package phoneverification.viewmodel;

import auth.verification.LoadState;
import auth.verification.PhoneInputState;
import auth.verification.SyncMode;
import auth.verification.VerifyPhoneUiStateWithHelp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel2$uiState$1",
   f = "VerifyPhoneViewModel2.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VerifyPhoneUiState extends SuspendLambda implements Function6 {
   public PhoneInputState verifyState;
   public LoadState resendState;
   public String phone;
   public boolean isLoading;
   public SyncMode sendAgainState;
   public final VerifyPhoneViewModel2 viewModel;

   public VerifyPhoneUiState(VerifyPhoneViewModel2 viewModel, Continuation<? super VerifyPhoneUiState> completion) {
      super(6, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PhoneInputState verifyState = this.verifyState;
      LoadState resendState = this.resendState;
      String phone = this.phone;
      boolean isLoading = this.isLoading;
      SyncMode sendAgainState = this.sendAgainState;
      // The raw number comes from the view model's phoneNumberLazy each time this runs rather than
      // from the inputs, and the cast throws ClassCastException if that holder yields something
      // other than a String.
      String raw = (String) this.viewModel.phoneNumberLazy.getValue();
      // The argument order differs from the field order: raw comes first and the phone input last,
      // after isLoading, so any change to this constructor call must keep the two strings apart.
      return new VerifyPhoneUiStateWithHelp(raw, verifyState, resendState, sendAgainState, isLoading, phone);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      PhoneInputState verifyState = (PhoneInputState) p1;
      LoadState resendState = (LoadState) p2;
      String phone = (String) p3;
      // Unboxing a null flag throws NullPointerException.
      boolean isLoading = (Boolean) p4;
      SyncMode sendAgainState = (SyncMode) p5;
      Continuation completion = (Continuation) p6;
      VerifyPhoneUiState lambda = new VerifyPhoneUiState(this.viewModel, completion);
      lambda.verifyState = verifyState;
      lambda.resendState = resendState;
      lambda.phone = phone;
      lambda.isLoading = isLoading;
      lambda.sendAgainState = sendAgainState;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}

/*
 * Holds the resumable state for a call to VerifyPhoneViewModel2.onPhoneVerification, bound to the
 * view model given at construction; unlike PhoneSignupContinuation it keeps no saved value besides
 * the view model.
 */
package phoneverification.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel2",
   f = "VerifyPhoneViewModel2.kt",
   l = {268},
   m = "onPhoneVerification-zIZUAes"
)
public final class PhoneVerificationContinuation extends ContinuationImpl {
   public VerifyPhoneViewModel2 savedViewModel;
   public Object result;
   public int label;
   public final VerifyPhoneViewModel2 viewModel;

   public PhoneVerificationContinuation(VerifyPhoneViewModel2 viewModel, Continuation<? super PhoneVerificationContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Stores the resumed value before re-entering onPhoneVerification with a null first argument
      // and this object as the continuation.
      this.result = result;
      // Flags the call as a resumption after suspension.
      this.label |= Integer.MIN_VALUE;
      return VerifyPhoneViewModel2.onPhoneVerification(null, this, this.viewModel);
   }
}

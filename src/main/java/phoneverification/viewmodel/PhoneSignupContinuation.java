/*
 * Holds the resumable state for a call to VerifyPhoneViewModel2.onPhoneSignup, tied to the view
 * model given at construction.
 */
package phoneverification.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel2",
   f = "VerifyPhoneViewModel2.kt",
   l = {208, 210, 224},
   m = "onPhoneSignup-zIZUAes"
)
public final class PhoneSignupContinuation extends ContinuationImpl {
   public VerifyPhoneViewModel2 savedViewModel;
   public Object savedValue;
   public Object result;
   public int label;
   public final VerifyPhoneViewModel2 viewModel;

   public PhoneSignupContinuation(VerifyPhoneViewModel2 viewModel, Continuation<? super PhoneSignupContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Keeps the value delivered on resumption so the re-entered onPhoneSignup call can reach it
      // through this object, which is passed as its continuation argument with null as the first
      // argument.
      this.result = result;
      // Flags the call as a resumption after suspension.
      this.label |= Integer.MIN_VALUE;
      return VerifyPhoneViewModel2.onPhoneSignup(null, this, this.viewModel);
   }
}

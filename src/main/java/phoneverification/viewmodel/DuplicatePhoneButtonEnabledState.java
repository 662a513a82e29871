/*
 * Combines a NetworkKind value and a PhoneVerificationNavigation value into a Boolean that is true
 * only when the first is NetworkKind.Wifi and the second is
 * PhoneVerificationNavigation.InitNavigation. invoke casts its three arguments, builds a fresh
 * instance bound to the given continuation, copies the two values into its fields and runs
 * invokeSuspend at once, so each call works on its own copy and never suspends.
 */
package phoneverification.viewmodel;

import auth.verification.NetworkKind;
import auth.verification.PhoneVerificationNavigation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.DuplicatePhoneViewModel2$buttonEnabledState$1",
   f = "DuplicatePhoneViewModel2.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DuplicatePhoneButtonEnabledState extends SuspendLambda implements Function3 {
   public NetworkKind duplicateState;
   public PhoneVerificationNavigation otpState;

   public DuplicatePhoneButtonEnabledState(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      NetworkKind duplicateState = this.duplicateState;
      PhoneVerificationNavigation otpState = this.otpState;
      // Both instanceof checks fail on null, so a null in either field yields false; Wifi paired
      // with any navigation other than InitNavigation also gives false.
      return duplicateState instanceof NetworkKind.Wifi && otpState instanceof PhoneVerificationNavigation.InitNavigation;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      NetworkKind duplicateState = (NetworkKind) p1;
      PhoneVerificationNavigation otpState = (PhoneVerificationNavigation) p2;
      Continuation completion = (Continuation) p3;
      DuplicatePhoneButtonEnabledState lambda = new DuplicatePhoneButtonEnabledState(3, completion);
      lambda.duplicateState = duplicateState;
      lambda.otpState = otpState;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}

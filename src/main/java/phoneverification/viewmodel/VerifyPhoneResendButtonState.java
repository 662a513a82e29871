/*
 * Decides whether the resend button is enabled from the current PhoneInputState, the resend
 * LoadState and a Boolean lock flag. invoke casts and unboxes its first three arguments, stores
 * them in a new instance bound to the fourth, the continuation, and evaluates invokeSuspend right
 * away without suspending.
 */
package phoneverification.viewmodel;

import auth.verification.LoadState;
import auth.verification.PhoneInputState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel2$resendButtonState$1",
   f = "VerifyPhoneViewModel2.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VerifyPhoneResendButtonState extends SuspendLambda implements Function4 {
   public PhoneInputState verifyState;
   public LoadState resendState;
   public boolean locked;

   public VerifyPhoneResendButtonState(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      PhoneInputState verifyState = this.verifyState;
      LoadState resendState = this.resendState;
      // All four conditions must hold: not locked, input not loading, input not on any route
      // state, and resend not loading; an unlocked InitPhoneInputState with a Loaded resend gives
      // true, while the same with LoadState.Loading gives false. Null states pass the instanceof
      // tests, so only the lock can disable them.
      return !this.locked && !(verifyState instanceof PhoneInputState.LoadingPhoneInputState) && !(verifyState instanceof PhoneInputState.PhoneInputRouteState) && !(resendState instanceof LoadState.Loading);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      PhoneInputState verifyState = (PhoneInputState) p1;
      LoadState resendState = (LoadState) p2;
      boolean isLocked = (Boolean) p3;
      Continuation completion = (Continuation) p4;
      VerifyPhoneResendButtonState lambda = new VerifyPhoneResendButtonState(4, completion);
      lambda.verifyState = verifyState;
      lambda.resendState = resendState;
      lambda.locked = isLocked;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}

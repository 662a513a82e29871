/*
 * Maps a Boolean limit flag and a PhoneInputState into one of three SyncMode singletons for the
 * send-again row. invoke unboxes the flag, casts the state, copies both into a new instance bound
 * to the supplied continuation and evaluates invokeSuspend straight away.
 */
package phoneverification.viewmodel;

import auth.verification.ErrorMessage;
import auth.verification.PhoneInputState;
import auth.verification.SyncMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel2$sendAgainRowState$1",
   f = "VerifyPhoneViewModel2.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SendAgainRowState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public boolean isLimited;
   public PhoneInputState verifyState;

   public SendAgainRowState(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean isLimited = this.isLimited;
      PhoneInputState verifyState = this.verifyState;
      // IncrementalSync wins whenever the state is ErrorMessage.DeviceLimit,
      // LoadingPhoneInputState or any PhoneInputRouteState, whatever the flag; otherwise a false
      // flag gives FullSync and a true one PausedSync. For example isLimited true with
      // InitPhoneInputState gives PausedSync, and a null state fails every instanceof test, so the
      // flag alone decides.
      return !(verifyState instanceof ErrorMessage.DeviceLimit) && !(verifyState instanceof PhoneInputState.LoadingPhoneInputState) && !(verifyState instanceof PhoneInputState.PhoneInputRouteState) ? (!isLimited ? SyncMode.FullSync.INSTANCE : SyncMode.PausedSync.INSTANCE) : SyncMode.IncrementalSync.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      boolean isLimited = (Boolean) p1;
      PhoneInputState verifyState = (PhoneInputState) p2;
      Continuation completion = (Continuation) p3;
      SendAgainRowState lambda = new SendAgainRowState(3, completion);
      lambda.isLimited = isLimited;
      lambda.verifyState = verifyState;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}

/*
 * Converts the DataState of a resend request into a LoadState for the screen. Unlike the mappers
 * that copy fields inside invoke, this one goes through create: invoke casts the response to
 * DataState, create builds a new instance bound to the continuation and holding the response, and
 * invokeSuspend maps it without suspending.
 */
package phoneverification.viewmodel;

import app.environment.DataState;
import auth.verification.LoadState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.phoneverification.viewmodels.VerifyPhoneViewModel$resendUiState$2",
   f = "VerifyPhoneViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VerifyPhoneResendUiState extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;

   // Never used; always throws.
   public VerifyPhoneResendUiState() {
      super(0);
      throw null;
   }

   public VerifyPhoneResendUiState(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Arity 2 matches the response and continuation pair that invoke receives.
      VerifyPhoneResendUiState lambda = new VerifyPhoneResendUiState(2, completion);
      lambda.response = value;
      return (Continuation<Unit>) (Continuation) lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((VerifyPhoneResendUiState) (Object) this.create((DataState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DataState resendResponse = (DataState) this.response;
      // The first matching branch wins: DefaultState gives Loaded, StatusState gives Empty,
      // LoadingState gives Loading, NoConnectionState gives LoadFailure.ServerFailure, and any
      // other value, including other errors and null, gives LoadFailure.NetworkFailure.
      return resendResponse instanceof DataState.DefaultState ? LoadState.Loaded.INSTANCE
              : resendResponse instanceof DataState.StatusState ? LoadState.Empty.INSTANCE
              : resendResponse instanceof DataState.LoadingState ? LoadState.Loading.INSTANCE
              : resendResponse instanceof DataState.ErrorState.NoConnectionState ? LoadState.LoadFailure.ServerFailure.INSTANCE : LoadState.LoadFailure.NetworkFailure.INSTANCE;
   }
}

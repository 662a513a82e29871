/*
 * Suspendable action that stores a user status in the coupons screen state. create rebuilds it for
 * a new completion, and invoke chains create and invokeSuspend. invokeSuspend copies the current
 * state with the captured status and writes it back through setState, finishing without
 * suspending.
 */
package app.ralranor.viewmodel;

import app.ralranor.coupons.RalraNorCouponsUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import state.GoodRxUserStatus;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorCouponsViewModel$onRalraNorProfileUpdate$2$1",
   f = "RalraNorCouponsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RalraNorProfileUpdateAction extends SuspendLambda implements Function2 {
   public final RalraNorCouponsViewModel viewModel;
   // Passed into the state copy unchanged.
   public final GoodRxUserStatus userStatus;

   public RalraNorProfileUpdateAction(RalraNorCouponsViewModel viewModel, GoodRxUserStatus userStatus, Continuation<? super RalraNorProfileUpdateAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.userStatus = userStatus;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new RalraNorProfileUpdateAction(this.viewModel, this.userStatus, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RalraNorProfileUpdateAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RalraNorCouponsViewModel viewModel = this.viewModel;
      // Snapshot taken before the copy; the status is the only value this action supplies.
      RalraNorCouponsUiState state = viewModel.getState();
      GoodRxUserStatus userStatus = this.userStatus;
      // the last argument marks which fields keep their current value
      viewModel.setState(RalraNorCouponsUiState.copy$default(state, null, null, null, userStatus, 31));
      // Returning Unit signals to the caller that the action finished within this call.
      return Unit.INSTANCE;
   }
}

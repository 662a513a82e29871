/*
 * Suspendable action that replaces the coupon list in the coupons screen state with the list
 * captured at construction. create builds a fresh copy bound to a new completion, and invoke
 * chains create and invokeSuspend. invokeSuspend reads the current state, copies it with the new
 * list and stores it through setState without suspending.
 */
package app.ralranor.viewmodel;

import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity;

import app.ralranor.coupons.RalraNorCouponsUiState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorCouponsViewModel$onCouponListUpdate$2",
   f = "RalraNorCouponsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CouponsListUpdateAction extends SuspendLambda implements Function2 {
   public final RalraNorCouponsViewModel viewModel;
   // Stored as given and passed straight into the state copy; it is not filtered or copied here.
   public final List<RalraNorCouponPriceEntity> coupons;

   public CouponsListUpdateAction(RalraNorCouponsViewModel viewModel, List<RalraNorCouponPriceEntity> coupons, Continuation<? super CouponsListUpdateAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.coupons = coupons;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // A new instance per run keeps runs independent; the value argument is unused.
      return (Continuation<Unit>)(Continuation)(new CouponsListUpdateAction(this.viewModel, this.coupons, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CouponsListUpdateAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      RalraNorCouponsViewModel viewModel = this.viewModel;
      // The new state is a copy of this snapshot, so whatever the copy does not replace is carried
      // over unchanged.
      RalraNorCouponsUiState state = viewModel.getState();
      List coupons = this.coupons;
      // the last argument marks which fields keep their current value
      viewModel.setState(RalraNorCouponsUiState.copy$default(state, coupons, null, null, null, 59));
      // Returns Unit rather than the suspend marker, so the launching coroutine completes in the
      // same step.
      return Unit.INSTANCE;
   }
}

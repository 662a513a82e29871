/*
 * Suspendable action that puts a list of generated coupons into the landing screen's UI state.
 * create clones it for a new completion, and invoke runs create and then invokeSuspend.
 * invokeSuspend copies the current landing state with the captured coupons and stores it through
 * setUiState without suspending.
 */
package app.ralranor.viewmodel;

import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorGeneratedCoupon;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import landing.GoodRxLandingUiState;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorLandingViewModel$onCouponListUpdate$2",
   f = "RalraNorLandingViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LandingCouponListUpdateAction extends SuspendLambda implements Function2 {
   public final RalraNorLandingViewModel viewModel;
   // Passed into the state copy as given; this action neither sorts nor filters it.
   public final List<RalraNorGeneratedCoupon> coupons;

   public LandingCouponListUpdateAction(RalraNorLandingViewModel viewModel, List<RalraNorGeneratedCoupon> coupons, Continuation<? super LandingCouponListUpdateAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.coupons = coupons;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new LandingCouponListUpdateAction(this.viewModel, this.coupons, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is only type-checked by the cast; create discards it.
      return ((LandingCouponListUpdateAction)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The state is read inside the copy call, right before setUiState, so the copy is based on
      // its value at that moment.
      RalraNorLandingViewModel viewModel = this.viewModel;
      // the last argument marks which fields keep their current value
      viewModel.setUiState(GoodRxLandingUiState.copy$default(viewModel.getUiState(), false, null, null, this.coupons, null, 23));
      return Unit.INSTANCE;
   }
}

/*
 * Holds the suspended state of RalraNorLandingViewModel.collectSavedCouponsFlow. On resumption,
 * invokeSuspend stores the incoming value in result, flags label and calls collectSavedCouponsFlow
 * again with this same continuation, reusing the view model given at construction.
 */
package app.ralranor.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorLandingViewModel",
   f = "RalraNorLandingViewModel.kt",
   l = {121,122},
   m = "collectSavedCouponsFlow"
)
public final class CollectLandingSavedCouponsContinuation extends ContinuationImpl {
   public RalraNorLandingViewModel savedViewModel;
   // Raw outcome of the suspended call, which may wrap a failure; the static method is left to
   // unwrap it.
   public Object result;
   public int label;
   public final RalraNorLandingViewModel viewModel;

   public CollectLandingSavedCouponsContinuation(RalraNorLandingViewModel viewModel, Continuation<? super CollectLandingSavedCouponsContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // the high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return RalraNorLandingViewModel.collectSavedCouponsFlow(this.viewModel, (Continuation)this);
   }
}

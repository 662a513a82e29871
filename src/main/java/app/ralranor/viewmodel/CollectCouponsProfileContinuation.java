/*
 * Resumption state for RalraNorCouponsViewModel.collectRalraNorProfileFlow. When that suspended
 * call resumes, invokeSuspend records the outcome in result, flags label and calls the static
 * method again with this object, so the method can continue where it stopped.
 */
package app.ralranor.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorCouponsViewModel",
   f = "RalraNorCouponsViewModel.kt",
   l = {116,117},
   m = "collectRalraNorProfileFlow"
)
public final class CollectCouponsProfileContinuation extends ContinuationImpl {
   // Not touched here; left for the static method to hold the view model across a suspension.
   public RalraNorCouponsViewModel savedViewModel;
   public Object result;
   public int label;
   public final RalraNorCouponsViewModel viewModel;

   public CollectCouponsProfileContinuation(RalraNorCouponsViewModel viewModel, Continuation<? super CollectCouponsProfileContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // the high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return RalraNorCouponsViewModel.collectRalraNorProfileFlow(this.viewModel, (Continuation)this);
   }
}

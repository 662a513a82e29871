/*
 * Carries RalraNorLandingViewModel.collectRalraNorProfileFlow across its suspension points.
 * invokeSuspend keeps the resumed value in result, marks label and then re-enters that static
 * method with this continuation, so the method resumes instead of starting over.
 */
package app.ralranor.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorLandingViewModel",
   f = "RalraNorLandingViewModel.kt",
   l = {100,101},
   m = "collectRalraNorProfileFlow"
)
public final class CollectLandingRalraNorProfileContinuation extends ContinuationImpl {
   public RalraNorLandingViewModel savedViewModel;
   public Object result;
   // Suspension position for the static method; this class only ORs in the resume flag and leaves
   // the other bits as they are.
   public int label;
   public final RalraNorLandingViewModel viewModel;

   public CollectLandingRalraNorProfileContinuation(RalraNorLandingViewModel viewModel, Continuation<? super CollectLandingRalraNorProfileContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // the high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return RalraNorLandingViewModel.collectRalraNorProfileFlow(this.viewModel, (Continuation)this);
   }
}

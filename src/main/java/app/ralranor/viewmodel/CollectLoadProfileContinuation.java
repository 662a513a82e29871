/*
 * Lets RalraNorConfigurePrescriptionScreenViewModel.collectLoadProfileFlow suspend and resume.
 * invokeSuspend saves what the suspended call delivered in result, sets the resume flag on label
 * and re-enters the static method with itself, keeping the same view model.
 */
package app.ralranor.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorConfigurePrescriptionScreenViewModel",
   f = "RalraNorConfigurePrescriptionScreenViewModel.kt",
   l = {458,459},
   m = "collectLoadProfileFlow"
)
public final class CollectLoadProfileContinuation extends ContinuationImpl {
   public RalraNorConfigurePrescriptionScreenViewModel savedViewModel;
   public Object result;
   public int label;
   // Fixed at construction and passed back on every resumption, so the method always continues
   // against the view model it started with.
   public final RalraNorConfigurePrescriptionScreenViewModel viewModel;

   public CollectLoadProfileContinuation(RalraNorConfigurePrescriptionScreenViewModel viewModel, Continuation<? super CollectLoadProfileContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // the high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return RalraNorConfigurePrescriptionScreenViewModel.collectLoadProfileFlow(this.viewModel, (Continuation)this);
   }
}

/*
 * Holds the saved state of the buildLegacyLandingSuccessState suspending call on
 * JalteRoNavViewModel. When that call resumes, invokeSuspend re-enters
 * JalteRoNavViewModel.buildNudgeUiState and passes this object as its continuation.
 */
package app.corrections3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.lanlevan.lanlevan.corrections.viewmodels.JalteRoNavViewModel",
   f = "JalteRoNavViewModel.kt",
   l = {194},
   m = "buildLegacyLandingSuccessState"
)
public final class BuildLegacyLandingSuccessStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // L$0 and L$1 hold the view model and the list kept across the suspension, and this class never
   // touches them.
   public JalteRoNavViewModel L$0;
   public List L$1;
   public int label;
   public Object result;
   public final JalteRoNavViewModel this$0;

   public BuildLegacyLandingSuccessStateContinuation(JalteRoNavViewModel viewModel, kotlin.coroutines.Continuation<? super BuildLegacyLandingSuccessStateContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit on label flags a resumption, so buildNudgeUiState continues from its saved
      // label instead of running from its start.
      this.label |= Integer.MIN_VALUE;
      return JalteRoNavViewModel.buildNudgeUiState(this.this$0, null, this);
   }
}

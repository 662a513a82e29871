/*
 * Holds PlayViewModel.getSnackBarState's progress while it is suspended: a saved intermediate
 * state, the last result and stateLabel, which marks the resume point. When the awaited work
 * finishes, invokeSuspend records the result and calls getSnackBarState again with this same
 * object, so that function continues where it left off and does not start over.
 */
package app.social.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.PlayViewModel", f = "PlayViewModel.kt", l = {309, 315}, m = "getSnackBarState")
public final class PlayViewModelSnackBarStateContinuation extends ContinuationImpl {
   public a71.p1_2 state;
   public Object result;
   public int stateLabel;
   public final PlayViewModel viewModel;

   public PlayViewModelSnackBarStateContinuation(PlayViewModel viewModel, Continuation<? super PlayViewModelSnackBarStateContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumed continuation. By Kotlin's
      // suspend-function convention, the callee tests that bit, clears it and continues from the
      // saved label instead of wrapping a new continuation.
      this.stateLabel |= Integer.MIN_VALUE;
      return PlayViewModel.getSnackBarState(this.viewModel, this);
   }
}

/*
 * Keeps PlayViewModel.updateTotalPoints alive across its suspension points. It has fields for a
 * points value, a MutableStateFlow and the last result, and continuationLabel records where to
 * resume. On resumption, invokeSuspend stores the result and calls updateTotalPoints again with
 * this object, so that function reloads those fields instead of recomputing them.
 */
package app.social.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.PlayViewModel", f = "PlayViewModel.kt", l = {298, 298, 299, 300, 300}, m = "updateTotalPoints")
public final class PlayViewModelUpdateTotalPointsContinuation extends ContinuationImpl {
   public Object pointsValue;
   public kotlinx.coroutines.flow.MutableStateFlow totalPointsFlow;
   public Object result;
   public int continuationLabel;
   public final PlayViewModel viewModel;

   public PlayViewModelUpdateTotalPointsContinuation(PlayViewModel viewModel, Continuation<? super PlayViewModelUpdateTotalPointsContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit tells updateTotalPoints that this continuation is being resumed rather than
      // passed in fresh. That function clears the bit and uses the remaining label as its resume
      // point.
      this.continuationLabel |= Integer.MIN_VALUE;
      return PlayViewModel.updateTotalPoints(this.viewModel, this);
   }
}

/*
 * Holds the progress of ReactionListComposeViewModel.loadActivityData while it waits. It has a
 * receiver reference that can be written while suspended, the last result and a label marking the
 * resume point. invokeSuspend saves the incoming result and calls loadActivityData again with this
 * object, so the work continues from the saved point rather than starting again.
 */
package app.social.viewmodels;

import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel", f = "ReactionListComposeViewModel.kt", l = 246, m = "loadActivityData")
public final class ReactionListLoadActivityContinuation extends ContinuationImpl {
   public ReactionListComposeViewModel receiver;
   public Object result;
   public int label;
   public final ReactionListComposeViewModel viewModel;

   public ReactionListLoadActivityContinuation(ReactionListComposeViewModel viewModel, Continuation<? super ReactionListLoadActivityContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit flags a resumption. The callee clears it before reading the label, so the
      // lower bits still hold the resume point.
      this.label |= Integer.MIN_VALUE;
      return ReactionListComposeViewModel.loadActivityData(this.viewModel, this);
   }
}

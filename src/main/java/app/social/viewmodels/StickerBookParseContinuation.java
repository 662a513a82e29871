/*
 * Holds StickerBookViewModel.parseStickersForDebugging's progress while it is suspended: a
 * StickerBookViewModel reference it can write while waiting, the last result and a resume label.
 * invokeSuspend saves the delivered result and calls parseStickersForDebugging again with this
 * object, so the function picks up at the saved label.
 */
package app.social.viewmodels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.StickerBookViewModel", f = "StickerBookViewModel.kt", l = 115, m = "parseStickersForDebugging")
public final class StickerBookParseContinuation extends ContinuationImpl {
   public StickerBookViewModel stickerBookViewModel;
   public Object result;
   public int label;
   public final StickerBookViewModel viewModel;

   public StickerBookParseContinuation(StickerBookViewModel viewModel, Continuation<? super StickerBookParseContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks a resumption, so the callee reuses this object and the label rather
      // than creating a new continuation.
      this.label |= Integer.MIN_VALUE;
      return StickerBookViewModel.parseStickersForDebugging(this.viewModel, this);
   }
}

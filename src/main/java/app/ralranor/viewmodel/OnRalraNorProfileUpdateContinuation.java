/*
 * Keeps RalraNorLandingViewModel.onRalraNorProfileUpdate resumable. invokeSuspend records the
 * delivered value in result, sets the resume flag on label and calls the static method again with
 * itself and a null string.
 */
package app.ralranor.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.ralranor.viewmodel.RalraNorLandingViewModel",
   f = "RalraNorLandingViewModel.kt",
   l = {109,110},
   m = "onRalraNorProfileUpdate"
)
public final class OnRalraNorProfileUpdateContinuation extends ContinuationImpl {
   public RalraNorLandingViewModel savedViewModel;
   // Extra slot, beside savedViewModel, for a string the method may need after a suspension,
   // because the string argument is null on re-entry.
   public String savedValue;
   public Object result;
   public int label;
   public final RalraNorLandingViewModel viewModel;

   public OnRalraNorProfileUpdateContinuation(RalraNorLandingViewModel viewModel, Continuation<? super OnRalraNorProfileUpdateContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // the high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return RalraNorLandingViewModel.onRalraNorProfileUpdate(this.viewModel, (String)null, (Continuation)this);
   }
}

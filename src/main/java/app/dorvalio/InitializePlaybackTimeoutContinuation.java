/*
 * Holds the suspended state of NearbyRetailerHypeVideoViewModel.initializePlaybackTimeout between
 * resumptions. When resumed, invokeSuspend saves the incoming result, flags label and calls the
 * static function again with this same object so it can carry on from its stored state.
 */
package app.dorvalio;

import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.belvino.viewmodel.NearbyRetailerHypeVideoViewModel",
   f = "NearbyRetailerHypeVideoViewModel.kt",
   l = {122},
   m = "initializePlaybackTimeout"
)
public final class InitializePlaybackTimeoutContinuation extends ContinuationImpl {
   public NearbyRetailerHypeVideoViewModel savedViewModel;
   public int label;
   public Object result;
   public final NearbyRetailerHypeVideoViewModel viewModel;

   public InitializePlaybackTimeoutContinuation(NearbyRetailerHypeVideoViewModel viewModel, Continuation<? super InitializePlaybackTimeoutContinuation> continuation) {
      super((Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing MIN_VALUE sets only the sign bit, so the lower bits of label keep their previous
      // value alongside the flag.
      this.label |= Integer.MIN_VALUE;
      return NearbyRetailerHypeVideoViewModel.initializePlaybackTimeout(this.viewModel, this);
   }
}

/*
 * Holds the suspended state of a suspend call on ActivityFeedComposeViewModel. When resumed, it
 * stores the incoming result, flags label and re-enters the static refreshTabState with itself as
 * the continuation.
 */
package app.social.viewmodels;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.ActivityFeedComposeViewModel",
   f = "ActivityFeedComposeViewModel.kt",
   l = {150},
   m = "loadActivityFeed"
)
public final class ActivityFeedLoadContinuation extends ContinuationImpl {
   // Kept here so the resumed method can carry this value across its suspension point. This class
   // itself never reads or writes it.
   public MutableStateFlow feed;
   public int label;
   public Object result;
   public final ActivityFeedComposeViewModel viewModel;

   public ActivityFeedLoadContinuation(ActivityFeedComposeViewModel viewModel, Continuation<? super ActivityFeedLoadContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin coroutine convention that tells the called suspend
      // method it is resuming this existing frame rather than starting a new call.
      this.label |= Integer.MIN_VALUE;
      return ActivityFeedComposeViewModel.refreshTabState(this.viewModel, this);
   }
}

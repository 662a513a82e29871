/*
 * Holds the suspended state for a RedemptionRepository suspend call. On resume, it stores the
 * result, sets the sign bit of label and re-enters saveRedemptions with itself, passing null for
 * the list.
 */
package rewards.redemption3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.eldatra.data.rewards.impl.repositories.DefaultRedemptionRepository",
   f = "DefaultRedemptionRepository.kt",
   l = {175},
   m = "alertUserRedemptions"
)
public final class AlertUserRedemptionsContinuation extends ContinuationImpl {
   // These saved values are kept here for the resumed method across its suspension point; this
   // class only holds them.
   public RedemptionRepository savedRepository;
   public List savedRedemptions;
   public int label;
   public Object result;
   public final RedemptionRepository repository;

   public AlertUserRedemptionsContinuation(RedemptionRepository repository, Continuation<? super AlertUserRedemptionsContinuation> completion) {
      super((Continuation)completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit is the Kotlin coroutine marker that this frame is being resumed rather than
      // freshly created.
      this.label |= Integer.MIN_VALUE;
      return this.repository.saveRedemptions(null, this);
   }
}

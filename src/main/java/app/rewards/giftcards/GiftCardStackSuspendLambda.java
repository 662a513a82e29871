/*
 * Coroutine body that turns a list of card names into display weights and stores them in a Compose
 * state. create copies the captured list and state into a fresh instance, invoke creates one and
 * runs it, and invokeSuspend builds the weights without suspending and writes them with a single
 * setValue.
 */
package app.rewards.giftcards;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.rewards.ui.fensarix.components.GiftCardStackKt$GiftCardStack$1",
   f = "GiftCardStack.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GiftCardStackSuspendLambda extends SuspendLambda implements Function2 {
   // Only the size and order of this list matter; the names themselves are never read.
   public final List<String> $cardNames;
   public final MutableState<List<Float>> $weights$delegate;

   public GiftCardStackSuspendLambda(ArrayList cardNames, MutableState weights, Continuation continuation) {
      super(2, continuation);
      this.$cardNames = cardNames;
      this.$weights$delegate = weights;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      MutableState<List<Float>> weights = this.$weights$delegate;
      // A new instance per call keeps each run's continuation separate while sharing the same list
      // and state.
      GiftCardStackSuspendLambda lambda = new GiftCardStackSuspendLambda((ArrayList) this.$cardNames, weights, completion);
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GiftCardStackSuspendLambda)this.create((CoroutineScope) scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the resumed result holds a failure, before any work is done.
      ResultKt.throwOnFailure(result);
      ArrayList weights = new ArrayList();
      Iterable cardNames = (Iterable)this.$cardNames;
      int index = 0;

      // The first card gets the top weight; the others are weighted by their distance from the end.
      for(Iterator iterator = cardNames.iterator(); iterator.hasNext(); ++index) {
         iterator.next();
         // The index counter is an int; this catches wraparound past Integer.MAX_VALUE.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         float weight;
         if (index == 0) {
            weight = 100.0F;
         } else {
            // Example with three cards: the weights are 100, 3-1 = 2 and 3-2 = 1, and an empty
            // list yields an empty weight list.
            weight = (float)(this.$cardNames.size() - index);
         }

         weights.add(weight);
      }

      // Replaces the state's list in one write, so readers never see a partial list.
      this.$weights$delegate.setValue(weights);
      return Unit.INSTANCE;
   }
}

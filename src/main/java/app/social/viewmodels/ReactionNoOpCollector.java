/*
 * Suspend lambda for a Boolean signal whose body has no effect. invoke unboxes the value, create
 * builds a new instance that does not keep it, and invokeSuspend only rethrows a failed result
 * before returning Unit. It holds no view model and no state.
 */
package app.social.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$paginator$6",
   f = "ReactionListComposeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReactionNoOpCollector extends SuspendLambda implements Function2 {
   // Always throws; instances are built through the (int, Continuation) constructor.
   public ReactionNoOpCollector() {
      super(0);
      throw null;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // The value is not stored, so every instance runs the same empty body.
      return (Continuation)(new ReactionNoOpCollector(2, completion));
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean flag = (Boolean)value;
      // Unboxing makes a null argument throw NullPointerException, which is one of the only two
      // ways this lambda can fail.
      flag.booleanValue();
      return ((ReactionNoOpCollector)this.create(flag, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // This rethrows if result carries a failure, the other way this lambda can fail; otherwise
      // nothing happens before Unit is returned.
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public ReactionNoOpCollector(int arity, Continuation completion) {
      super(arity, completion);
   }
}

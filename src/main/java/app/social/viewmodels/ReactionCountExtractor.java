/*
 * Suspend lambda that takes a SocialReactionDetailsResponse and returns its nextPage value. Each
 * call goes through create, which builds a new instance holding the response. invokeSuspend then
 * reads that response and completes without suspending.
 */
package app.social.viewmodels;

import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$paginator$2",
   f = "ReactionListComposeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReactionCountExtractor extends SuspendLambda implements Function2 {
   // Set by create before invokeSuspend runs. It is cast to SocialReactionDetailsResponse there,
   // so the wrong type fails with ClassCastException.
   public Object response;

   // Always throws; instances are built through the (int, Continuation) constructor.
   public ReactionCountExtractor() {
      super(0);
      throw null;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // Arity 2 matches Function2: the response plus the continuation.
      ReactionCountExtractor extractor = new ReactionCountExtractor(2, completion);
      extractor.response = value;
      return (Continuation)extractor;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ReactionCountExtractor)this.create((SocialReactionDetailsResponse)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null nextPage is returned unchanged, but a null response throws NullPointerException
      // here.
      return ((SocialReactionDetailsResponse)this.response).nextPage;
   }

   public ReactionCountExtractor(int arity, Continuation completion) {
      super(arity, completion);
   }
}

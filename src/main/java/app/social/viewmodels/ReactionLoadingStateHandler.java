/*
 * Suspend lambda that reacts to a Boolean for a ReactionListComposeViewModel. A true value sets
 * the view model's pagingState to ReactionsState.Error, and a false value changes nothing. invoke
 * unboxes the flag, create stores it with the view model in a new instance, and invokeSuspend acts
 * on it in one step without suspending.
 */
package app.social.viewmodels;

import app.social.state.ReactionsState;

import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
   c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$paginator$4",
   f = "ReactionListComposeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReactionLoadingStateHandler extends SuspendLambda implements Function2 {
   public boolean loading;
   public final ReactionListComposeViewModel viewModel;

   public ReactionLoadingStateHandler(ReactionListComposeViewModel viewModel, Continuation<? super ReactionLoadingStateHandler> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      ReactionLoadingStateHandler handler = new ReactionLoadingStateHandler(this.viewModel, (Continuation)completion);
      // The cast and unboxing throw if value is not a Boolean or is null.
      handler.loading = (Boolean)value;
      return (Continuation)handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean flag = (Boolean)value;
      // The discarded unboxing makes a null flag throw NullPointerException before create is
      // reached.
      flag.booleanValue();
      return ((ReactionLoadingStateHandler)this.create(flag, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Only true writes the Error singleton. False leaves the current pagingState, for example a
      // loaded Success list, untouched.
      if (this.loading) {
         this.viewModel.pagingState.setValue(ReactionsState.Error.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}

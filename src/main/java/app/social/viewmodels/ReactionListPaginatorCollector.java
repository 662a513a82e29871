/*
 * Suspend lambda that takes a Boolean and, only when it is true, puts a new ReactionsState.Loading
 * sized by the view model's pageSize into pagingState. A false value leaves pagingState untouched.
 * create copies the flag into a fresh collector bound to the same view model, and invoke runs it
 * at once without suspending.
 */
package app.social.viewmodels;

import app.social.state.ReactionsState;
import com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$paginator$7", f = "ReactionListComposeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReactionListPaginatorCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
   // This is set per instance by create; the constructor leaves it false until then.
   public boolean isLoading;
   public final ReactionListComposeViewModel viewModel;

   public ReactionListPaginatorCollector(ReactionListComposeViewModel viewModel, Continuation<? super ReactionListPaginatorCollector> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      ReactionListPaginatorCollector collector = new ReactionListPaginatorCollector(this.viewModel, (Continuation) completion);
      // A null value fails here with NullPointerException and a non-Boolean with
      // ClassCastException, so invokeSuspend never sees an unset flag from a bad input.
      collector.isLoading = ((Boolean) value).booleanValue();
      return (Continuation) collector;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Boolean loading, @Nullable Continuation<? super Unit> completion) {
      // The new instance runs with Unit as its result, so throwOnFailure below never throws on
      // this path.
      return ((ReactionListPaginatorCollector) (Object) this.create(loading, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // For example, true with a pageSize of 20 builds Loading(20). false skips the block and
      // returns Unit with the state unchanged.
      if (this.isLoading) {
         ReactionListComposeViewModel owner = this.viewModel;
         kotlinx.coroutines.flow.MutableStateFlow pagingState = owner.pagingState;
         // pageSize is read when the body runs, so a later change to the view model's pageSize
         // affects the next Loading state that is built.
         ReactionsState.Loading loadingState = new ReactionsState.Loading(owner.pageSize);
         pagingState.l(null, loadingState);
      }

      return Unit.INSTANCE;
   }
}

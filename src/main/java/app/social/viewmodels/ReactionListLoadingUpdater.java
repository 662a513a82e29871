/*
 * Suspend lambda that takes a Boolean loading flag and writes it into the ReactionsState held by
 * the view model's pagingState. create copies the flag into a fresh instance bound to the same
 * view model, and invoke runs that instance immediately. invokeSuspend reads the current state,
 * sets its isLoading and stores it back, with no suspension point in between.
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

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.ReactionListComposeViewModel$paginator$8", f = "ReactionListComposeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReactionListLoadingUpdater extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
   // Each call sets this per instance through create, so separate calls never share a flag.
   public boolean isLoading;
   public final ReactionListComposeViewModel viewModel;

   public ReactionListLoadingUpdater(ReactionListComposeViewModel viewModel, Continuation<? super ReactionListLoadingUpdater> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      ReactionListLoadingUpdater updater = new ReactionListLoadingUpdater(this.viewModel, (Continuation) completion);
      // Unboxing throws NullPointerException for a null value and ClassCastException for a
      // non-Boolean, before any instance is returned.
      updater.isLoading = ((Boolean) value).booleanValue();
      return (Continuation) updater;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull Boolean loading, @Nullable Continuation<? super Unit> completion) {
      // Unit stands in as the resumed result for a first run; throwOnFailure lets it pass.
      return ((ReactionListLoadingUpdater) (Object) this.create(loading, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // The flag is copied into a local before the state is read, so the write below uses the
      // value fixed when create ran.
      boolean loading = this.isLoading;
      kotlinx.coroutines.flow.MutableStateFlow pagingState = this.viewModel.pagingState;
      // The state is fetched when the body runs, so the update lands on whichever ReactionsState
      // is current at that moment. The cast below throws ClassCastException if the flow holds any
      // other type.
      Object state = pagingState.getValue();
      ((ReactionsState) state).isLoading = loading;
      pagingState.setValue(state);
      return Unit.INSTANCE;
   }
}

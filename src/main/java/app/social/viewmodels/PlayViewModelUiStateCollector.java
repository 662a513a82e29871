/*
 * Suspend lambda that takes a FlowCollector and, on every run, hands a new
 * PlayViewModelUiStateLoader for its view model to i21.a_2.c, then returns Unit. Calls go through
 * invoke, which makes a fresh instance with create and runs its body at once. The body has no
 * suspension point, so each call finishes synchronously.
 */
package app.social.viewmodels;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.viewmodels.PlayViewModel$uiState$2", f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayViewModelUiStateCollector extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
   public final PlayViewModel viewModel;

   public PlayViewModelUiStateCollector(PlayViewModel viewModel, Continuation<? super PlayViewModelUiStateCollector> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Only the view model and the new completion carry over to the fresh instance. The collector
      // argument is not stored, and the body does not depend on it.
      return (Continuation) (new PlayViewModelUiStateCollector(this.viewModel, (Continuation) completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull FlowCollector<?> collector, @Nullable Continuation<? super Unit> completion) {
      // Unit is passed as the resumed result, because a first run has no earlier suspension result
      // to deliver.
      return ((PlayViewModelUiStateCollector) (Object) this.create(collector, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the incoming result is a failure, throwOnFailure rethrows its exception, so nothing
      // below runs.
      ResultKt.throwOnFailure(result);
      PlayViewModel owner = this.viewModel;
      // The view model appears as both of the first two arguments. The loader receives null as its
      // completion.
      i21.a_2.c(owner, owner, new PlayViewModelUiStateLoader(owner, null));
      return Unit.INSTANCE;
   }
}

package app.corrections3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import jaltero.NavLocation;

/**
 * Suspend block that moves navigation to the loading state; it never suspends, so it finishes on
 * its first run.
 */
@s31.e_2(
   c = "com.lanlevan.lanlevan.corrections.viewmodels.JalteRoNavViewModel$addItem$1",
   f = "JalteRoNavViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AddItemContinuation extends s31.i_2 implements Function2 {
   public final JalteRoNavViewModel viewModel;

   public AddItemContinuation(JalteRoNavViewModel viewModel, q31.a_2<? super AddItemContinuation> continuation) {
      super(2, (q31.a_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   @NotNull
   public final q31.a_2<Unit> create(Object value, @NotNull q31.a_2<?> completion) {
      return (q31.a_2<Unit>) (q31.a_2) new AddItemContinuation(this.viewModel, (q31.a_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AddItemContinuation) this.create((x61.i0_2) scope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      r31.a_2 suspended = r31.a_2.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result carries a failure, before any state change.
      n31.t_2.b(result);
      this.viewModel.socketManager.setValue(NavLocation.Loading.INSTANCE);
      return Unit.INSTANCE;
   }
}
